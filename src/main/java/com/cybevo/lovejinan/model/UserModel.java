package com.cybevo.lovejinan.model;

/**
 * Response wrapper for the signed-in user's info.
 */
public class UserModel {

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

    private LogAndRegModel.DataBean.UserinfoBean userinfo;

    public LogAndRegModel.DataBean.UserinfoBean getUserinfo() {
      return userinfo;
    }
  }
}
