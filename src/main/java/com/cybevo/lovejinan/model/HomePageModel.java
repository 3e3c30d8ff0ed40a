package com.cybevo.lovejinan.model;

/**
 * Response wrapper for a user's home page header: profile, counts and follow state.
 */
public class HomePageModel {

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

    private String avatar;
    private String bg_image;
    private String bio;
    private int fans_num;
    private int follow_num;
    private int is_follow;
    private int is_me;
    private String level_logo;
    private String nickname;
    private int snapshot_num;
    private int thing_num;

    public String getAvatar() {
      return avatar;
    }

    public String getBg_image() {
      return bg_image;
    }

    public String getBio() {
      return bio;
    }

    public int getFans_num() {
      return fans_num;
    }

    public int getFollow_num() {
      return follow_num;
    }

    public int getIs_follow() {
      return is_follow;
    }

    public int getIs_me() {
      return is_me;
    }

    public String getLevel_logo() {
      return level_logo;
    }

    public String getNickname() {
      return nickname;
    }

    public int getSnapshot_num() {
      return snapshot_num;
    }

    public int getThing_num() {
      return thing_num;
    }
  }
}
