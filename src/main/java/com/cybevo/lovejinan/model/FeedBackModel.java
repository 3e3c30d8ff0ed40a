package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing feedback posts (tucao) with their platform replies.
 */
public class FeedBackModel {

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

    private List<ListBean> list;

    public List<ListBean> getList() {
      return list;
    }

    public static class ListBean {

      private String address;
      private String audit_opinion;
      private String avatar;
      private String bio;
      private String createtime;
      private String feedback;
      private String feedback_name;
      private int file_type;
      private List<String> file_url;
      private String latitude;
      private String longitude;
      private String nickname;

      public String getAddress() {
        return address;
      }

      public String getAudit_opinion() {
        return audit_opinion;
      }

      public String getAvatar() {
        return avatar;
      }

      public String getBio() {
        return bio;
      }

      public String getCreatetime() {
        return createtime;
      }

      public String getFeedback() {
        return feedback;
      }

      public String getFeedback_name() {
        return feedback_name;
      }

      public int getFile_type() {
        return file_type;
      }

      public List<String> getFile_url() {
        return file_url;
      }

      public String getLatitude() {
        return latitude;
      }

      public String getLongitude() {
        return longitude;
      }

      public String getNickname() {
        return nickname;
      }
    }
  }
}
