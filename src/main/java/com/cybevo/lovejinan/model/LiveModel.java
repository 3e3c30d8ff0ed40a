package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the live stream list.
 */
public class LiveModel {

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

    private String cover;
    private int id;
    private String live_status_img;
    private String name;
    private String yu_start;

    public String getCover() {
      return cover;
    }

    public int getId() {
      return id;
    }

    public String getLive_status_img() {
      return live_status_img;
    }

    public String getName() {
      return name;
    }

    public String getYu_start() {
      return yu_start;
    }
  }
}
