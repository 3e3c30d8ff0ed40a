package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the activities listed on a user's home page.
 */
public class HuoDongListModel {

  private List<DataBean> data;

  public List<DataBean> getData() {
    return data;
  }

  public static class DataBean {

    private String app_link_url;
    private String cover;
    private String title;

    public String getApp_link_url() {
      return app_link_url;
    }

    public String getCover() {
      return cover;
    }

    public String getTitle() {
      return title;
    }
  }
}
