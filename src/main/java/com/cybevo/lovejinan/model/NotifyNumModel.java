package com.cybevo.lovejinan.model;

/**
 * Response wrapper for the unread notification count call: the praise and comment counts.
 */
public class NotifyNumModel {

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

    private int praise;
    private int comment;

    public int getPraise() {
      return praise;
    }

    public int getComment() {
      return comment;
    }
  }
}
