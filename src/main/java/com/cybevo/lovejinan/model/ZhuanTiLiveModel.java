package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a special topic's live streams.
 */
public class ZhuanTiLiveModel {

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

    private int id;
    private String image;
    private String title;
    private String views;

    public int getId() {
      return id;
    }

    public String getImage() {
      return image;
    }

    public String getTitle() {
      return title;
    }

    public String getViews() {
      return views;
    }
  }
}
