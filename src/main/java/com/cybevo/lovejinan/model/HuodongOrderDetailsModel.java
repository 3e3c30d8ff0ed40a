package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for one activity order: its details, sign log and submitted form.
 */
public class HuodongOrderDetailsModel {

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

    private Order_infoBean order_info;
    private List<SignLogBean> signLog;
    private List<User_submit_dataBean> user_submit_data;

    public Order_infoBean getOrder_info() {
      return order_info;
    }

    public List<SignLogBean> getSignLog() {
      return signLog;
    }

    public List<User_submit_dataBean> getUser_submit_data() {
      return user_submit_data;
    }

    public static class Order_infoBean {

      private String category_name;
      private String distance;
      private String enroll_date;
      private String image;
      private String link_title;
      private String link_url;
      private String name;
      private String order_date;
      private String order_no;
      private String participation_time;
      private String ruledescription;
      private String score;
      private String sign_in_time;
      private String sign_out_time;
      private String status_text;
      private int subject_type;
      private String subject_way;
      private String title;

      public String getCategory_name() {
        return category_name;
      }

      public String getDistance() {
        return distance;
      }

      public String getEnroll_date() {
        return enroll_date;
      }

      public String getImage() {
        return image;
      }

      public String getLink_title() {
        return link_title;
      }

      public String getLink_url() {
        return link_url;
      }

      public String getName() {
        return name;
      }

      public String getOrder_date() {
        return order_date;
      }

      public String getOrder_no() {
        return order_no;
      }

      public String getParticipation_time() {
        return participation_time;
      }

      public String getRuledescription() {
        return ruledescription;
      }

      public String getScore() {
        return score;
      }

      public String getSign_in_time() {
        return sign_in_time;
      }

      public String getSign_out_time() {
        return sign_out_time;
      }

      public String getStatus_text() {
        return status_text;
      }

      public int getSubject_type() {
        return subject_type;
      }

      public String getSubject_way() {
        return subject_way;
      }

      public String getTitle() {
        return title;
      }
    }

    public static class SignLogBean {

      private String duration;
      private int score;
      private int serial;
      private String sign_in_time_text;
      private String sign_out_time_text;

      public String getDuration() {
        return duration;
      }

      public int getScore() {
        return score;
      }

      public int getSerial() {
        return serial;
      }

      public String getSign_in_time_text() {
        return sign_in_time_text;
      }

      public String getSign_out_time_text() {
        return sign_out_time_text;
      }
    }

    public static class User_submit_dataBean {

      private int is_upload;
      private String key;
      private String value;

      public int getIs_upload() {
        return is_upload;
      }

      public String getKey() {
        return key;
      }

      public String getValue() {
        return value;
      }
    }
  }
}
