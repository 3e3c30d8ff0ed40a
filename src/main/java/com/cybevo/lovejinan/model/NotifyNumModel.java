package com.cybevo.lovejinan.model;

/**
 * Response wrapper for the unread notification count call.
 */
public class NotifyNumModel {

  private int code;
  private String msg;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }
}
