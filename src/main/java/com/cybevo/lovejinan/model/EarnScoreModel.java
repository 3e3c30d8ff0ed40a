package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing activities that earn points.
 */
public class EarnScoreModel {

  private int code;
  private DataBean data;
  private String msg;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public String getMsg() {
    return msg;
  }

  public static class DataBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
      return list;
    }

    public static class ListBean {

      private String address;
      private String cname;
      private String cover;
      private String distance;
      private String end_date;
      private int id;
      private int is_pass;
      private String nname;
      private int online;
      private String score_text;
      private String start_date;
      private String title;
      private String wname;

      public String getAddress() {
        return address;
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

      public String getEnd_date() {
        return end_date;
      }

      public int getId() {
        return id;
      }

      public int getIs_pass() {
        return is_pass;
      }

      public String getNname() {
        return nname;
      }

      public int getOnline() {
        return online;
      }

      public String getScore_text() {
        return score_text;
      }

      public String getStart_date() {
        return start_date;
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
