package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a page of the user's notifications.
 */
public class NotifyListModel {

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
    private String create_time_text;
    private String description;
    private int id;
    private String nickname;
    private RelationBean relation;

    public String getAvatar() {
      return avatar;
    }

    public String getBio() {
      return bio;
    }

    public String getCreate_time_text() {
      return create_time_text;
    }

    public String getDescription() {
      return description;
    }

    public int getId() {
      return id;
    }

    public String getNickname() {
      return nickname;
    }

    public RelationBean getRelation() {
      return relation;
    }

    public static class RelationBean {

      private String content;
      private int id;
      private String thumb;

      public String getContent() {
        return content;
      }

      public int getId() {
        return id;
      }

      public String getThumb() {
        return thumb;
      }
    }
  }
}
