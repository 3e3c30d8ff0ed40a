package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the user's supervision reports.
 */
public class JianDuListModel {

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
      private String avatar;
      private String bio;
      private String confirm_text;
      private String content;
      private String createtime;
      private List<String> file_url;
      private int handle_status;
      private int id;
      private List<String> images;
      private String memo_content;
      private String memo_time_text;
      private String nickname;
      private String select_latitude;
      private String select_longitude;
      private String status_icon;
      private String type_text;

      public String getAddress() {
        return address;
      }

      public String getAvatar() {
        return avatar;
      }

      public String getBio() {
        return bio;
      }

      public String getConfirm_text() {
        return confirm_text;
      }

      public String getContent() {
        return content;
      }

      public String getCreatetime() {
        return createtime;
      }

      public List<String> getFile_url() {
        return file_url;
      }

      public int getHandle_status() {
        return handle_status;
      }

      public void setHandle_status(int handle_status) {
        this.handle_status = handle_status;
      }

      public int getId() {
        return id;
      }

      public List<String> getImages() {
        return images;
      }

      public String getMemo_content() {
        return memo_content;
      }

      public String getMemo_time_text() {
        return memo_time_text;
      }

      public String getNickname() {
        return nickname;
      }

      public String getSelect_latitude() {
        return select_latitude;
      }

      public String getSelect_longitude() {
        return select_longitude;
      }

      public String getStatus_icon() {
        return status_icon;
      }

      public void setStatus_icon(String status_icon) {
        this.status_icon = status_icon;
      }

      public String getType_text() {
        return type_text;
      }
    }
  }
}
