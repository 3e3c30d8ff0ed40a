package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response for the civility activity page: categories, ways, top activities and the activity list.
 */
public class GoodModel {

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

    private List<CateBean> cate;
    private List<ListBean> list;
    private List<TopBean> top;
    private List<WayBean> way;

    public List<CateBean> getCate() {
      return cate;
    }

    public List<ListBean> getList() {
      return list;
    }

    public List<TopBean> getTop() {
      return top;
    }

    public List<WayBean> getWay() {
      return way;
    }

    public static class CateBean {

      private int id;
      private String name;

      public int getId() {
        return id;
      }

      public String getName() {
        return name;
      }
    }

    public static class ListBean {

      private String address;
      private String cname;
      private String cover;
      private String distance;
      private String end_date;
      private int id;
      private int is_pass;
      private int is_vote;
      private String nname;
      private int online;
      private String score_text;
      private String start_date;
      private String title;
      private String vote_url;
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

      public int getIs_vote() {
        return is_vote;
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

      public String getVote_url() {
        return vote_url;
      }

      public String getWname() {
        return wname;
      }
    }

    public static class TopBean {

      private String all_num;
      private String icon;
      private int id;
      private int is_sign;
      private String title;

      public String getAll_num() {
        return all_num;
      }

      public String getIcon() {
        return icon;
      }

      public int getId() {
        return id;
      }

      public int getIs_sign() {
        return is_sign;
      }

      public String getTitle() {
        return title;
      }
    }

    public static class WayBean {

      private String icon;
      private int id;
      private String name;

      public String getIcon() {
        return icon;
      }

      public int getId() {
        return id;
      }

      public String getName() {
        return name;
      }
    }
  }
}
