package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the mountains shown on the map.
 */
public class MountainModel {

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
    private String altitude;
    private int id;
    private int is_punch;
    private String latitude;
    private String longitude;
    private String title;
    private String url;

    public String getAddress() {
      return address;
    }

    public String getAltitude() {
      return altitude;
    }

    public int getId() {
      return id;
    }

    public int getIs_punch() {
      return is_punch;
    }

    public String getLatitude() {
      return latitude;
    }

    public String getLongitude() {
      return longitude;
    }

    public String getTitle() {
      return title;
    }

    public String getUrl() {
      return url;
    }
  }
}
