package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing the users a user follows, or their fans.
 */
public class FocusOrFansModel {

  private int code;
  private String msg;
  private List<DataBean> data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public List<DataBean> getData() {
    return data;
  }

  public static class DataBean {

    private String avatar;
    private String bio;
    private int follow_status;
    private String nickname;
    private int user_id;

    public String getAvatar() {
      return avatar;
    }

    public String getBio() {
      return bio;
    }

    public int getFollow_status() {
      return follow_status;
    }

    public void setFollow_status(int follow_status) {
      this.follow_status = follow_status;
    }

    public String getNickname() {
      return nickname;
    }

    public int getUser_id() {
      return user_id;
    }
  }
}
