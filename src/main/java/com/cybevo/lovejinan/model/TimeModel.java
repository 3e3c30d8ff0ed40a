package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the pickup dates and their time slots.
 */
public class TimeModel {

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

    private String date;
    private long time;
    private List<String> timeslot;

    public String getDate() {
      return date;
    }

    public long getTime() {
      return time;
    }

    public List<String> getTimeslot() {
      return timeslot;
    }
  }
}
