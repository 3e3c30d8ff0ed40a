package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the comments a user has posted, shown on the user's home page.
 */
public class HomePageCommentModel {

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

    private int aid;
    private String avatar;
    private String bio;
    private String content;
    private int create_date;
    private String nickname;
    private RelationInfoBean relationInfo;
    private Superior_replyBean superior_reply;
    private String types;
    private int user_id;

    public int getAid() {
      return aid;
    }

    public String getAvatar() {
      return avatar;
    }

    public String getBio() {
      return bio;
    }

    public String getContent() {
      return content;
    }

    public int getCreate_date() {
      return create_date;
    }

    public String getNickname() {
      return nickname;
    }

    public RelationInfoBean getRelationInfo() {
      return relationInfo;
    }

    public Superior_replyBean getSuperior_reply() {
      return superior_reply;
    }

    public String getTypes() {
      return types;
    }

    public int getUser_id() {
      return user_id;
    }

    public static class RelationInfoBean {

      private String image;
      private String title;

      public String getImage() {
        return image;
      }

      public String getTitle() {
        return title;
      }
    }

    public static class Superior_replyBean {

      private String content;
      private String nickname;
      private int user_id;

      public String getContent() {
        return content;
      }

      public String getNickname() {
        return nickname;
      }

      public int getUser_id() {
        return user_id;
      }
    }
  }
}
