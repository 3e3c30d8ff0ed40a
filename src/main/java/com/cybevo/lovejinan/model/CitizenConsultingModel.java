package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing public citizen consultations.
 */
public class CitizenConsultingModel {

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
    private String title;

    public int getId() {
      return id;
    }

    public String getTitle() {
      return title;
    }
  }
}
