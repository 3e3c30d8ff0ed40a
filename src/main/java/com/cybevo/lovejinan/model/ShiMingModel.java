package com.cybevo.lovejinan.model;

/**
 * Response wrapper for the user's real-name verification.
 */
public class ShiMingModel {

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

    private String idcard;
    private String realname;
    private int status;

    public String getIdcard() {
      return idcard;
    }

    public String getRealname() {
      return realname;
    }

    public int getStatus() {
      return status;
    }
  }
}
