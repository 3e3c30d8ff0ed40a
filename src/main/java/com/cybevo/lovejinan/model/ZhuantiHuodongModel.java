package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a special topic's activities.
 */
public class ZhuantiHuodongModel {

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
      private String all_num;
      private String cname;
      private String cover;
      private String distance;
      private String end_date_text;
      private int id;
      private int is_pass;
      private int online;
      private String score_text;
      private String shop_name;
      private String start_date_text;
      private String title;
      private String wname;

      public String getAddress() {
        return address;
      }

      public String getAll_num() {
        return all_num;
      }

      public String getCname() {
        return cname;
      }

      public String getCover() {
        return cover;
      }

      public String getDistance() {
        return distance;
      }

      public String getEnd_date_text() {
        return end_date_text;
      }

      public int getId() {
        return id;
      }

      public int getIs_pass() {
        return is_pass;
      }

      public int getOnline() {
        return online;
      }

      public String getScore_text() {
        return score_text;
      }

      public String getShop_name() {
        return shop_name;
      }

      public String getStart_date_text() {
        return start_date_text;
      }

      public String getTitle() {
        return title;
      }

      public String getWname() {
        return wname;
      }
    }
  }
}
