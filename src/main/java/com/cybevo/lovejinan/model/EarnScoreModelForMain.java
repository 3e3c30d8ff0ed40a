package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing the point-earning activities shown on the home page.
 */
public class EarnScoreModelForMain {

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
