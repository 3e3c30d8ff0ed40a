package com.cybevo.lovejinan.model;

/**
 * Response to liking or unliking a group, with the new like count.
 */
public class GroupLikeModel {

  private int code;
  private String msg;
  private DataBean data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public DataBean getData() {
    return data;
  }

  public static class DataBean {

    private int count;

    public int getCount() {
      return count;
    }
  }
}
