package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the hobby tags a user can choose from, with the pick limits.
 */
public class HomePageTagModel {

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

    private int leng;
    private String leng_text;
    private List<String> list;
    private int max;
    private int total;

    public int getLeng() {
      return leng;
    }

    public String getLeng_text() {
      return leng_text;
    }

    public List<String> getList() {
      return list;
    }

    public int getMax() {
      return max;
    }

    public int getTotal() {
      return total;
    }
  }
}
