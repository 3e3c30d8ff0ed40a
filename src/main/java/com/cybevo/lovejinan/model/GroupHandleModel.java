package com.cybevo.lovejinan.model;

/**
 * Response to collecting, following or joining a group; data.msg is the new menu label.
 */
public class GroupHandleModel {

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

    private String msg;

    public String getMsg() {
      return msg;
    }
  }
}
