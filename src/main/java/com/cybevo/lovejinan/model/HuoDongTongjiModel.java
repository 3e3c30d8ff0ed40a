package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a user's activity statistics on the home page.
 */
public class HuoDongTongjiModel {

  private List<DataBean> data;

  public List<DataBean> getData() {
    return data;
  }

  public static class DataBean {

    private String img;
    private String text;
    private String time;

    public String getImg() {
      return img;
    }

    public String getText() {
      return text;
    }

    public String getTime() {
      return time;
    }
  }
}
