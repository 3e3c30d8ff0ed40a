package com.cybevo.lovejinan.model;

/**
 * Response wrapper for login and registration; carries the signed-in user's info.
 */
public class LogAndRegModel {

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

    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
      return userinfo;
    }

    public static class UserinfoBean {

      private String avatar;
      private int bean;
      private String bio;
      private DurationBean duration;
      private int gender;
      private int is_citizen;
      private boolean is_pwd;
      private int level;
      private String level_logo;
      private String mobile;
      private String nickname;
      private int realname_status;
      private int score;
      private String token;
      private int user_id;
      private String username;

      public String getAvatar() {
        return avatar;
      }

      public void setAvatar(String avatar) {
        this.avatar = avatar;
      }

      public int getBean() {
        return bean;
      }

      public void setBean(int bean) {
        this.bean = bean;
      }

      public String getBio() {
        return bio;
      }

      public void setBio(String bio) {
        this.bio = bio;
      }

      public DurationBean getDuration() {
        return duration;
      }

      public int getGender() {
        return gender;
      }

      public void setGender(int gender) {
        this.gender = gender;
      }

      public int getIs_citizen() {
        return is_citizen;
      }

      public void setIs_citizen(int is_citizen) {
        this.is_citizen = is_citizen;
      }

      public boolean isIs_pwd() {
        return is_pwd;
      }

      public int getLevel() {
        return level;
      }

      public void setLevel(int level) {
        this.level = level;
      }

      public String getLevel_logo() {
        return level_logo;
      }

      public void setLevel_logo(String level_logo) {
        this.level_logo = level_logo;
      }

      public String getMobile() {
        return mobile;
      }

      public void setMobile(String mobile) {
        this.mobile = mobile;
      }

      public String getNickname() {
        return nickname;
      }

      public void setNickname(String nickname) {
        this.nickname = nickname;
      }

      public int getRealname_status() {
        return realname_status;
      }

      public void setRealname_status(int realname_status) {
        this.realname_status = realname_status;
      }

      public int getScore() {
        return score;
      }

      public void setScore(int score) {
        this.score = score;
      }

      public String getToken() {
        return token;
      }

      public void setToken(String token) {
        this.token = token;
      }

      public int getUser_id() {
        return user_id;
      }

      public void setUser_id(int user_id) {
        this.user_id = user_id;
      }

      public String getUsername() {
        return username;
      }

      public void setUsername(String username) {
        this.username = username;
      }

      public static class DurationBean {

        private boolean read;
        private boolean useapp;

        public boolean isRead() {
          return read;
        }

        public boolean isUseapp() {
          return useapp;
        }
      }
    }
  }
}
