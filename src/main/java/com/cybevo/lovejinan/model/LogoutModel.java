package com.cybevo.lovejinan.model;

/**
 * Response wrapper for the account cancellation call.
 */
public class LogoutModel {

  private int code;
  private String msg;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }
}
