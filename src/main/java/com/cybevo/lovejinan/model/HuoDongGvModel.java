package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the activity order categories, each with its order count.
 */
public class HuoDongGvModel {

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
    private String name;
    private int num;

    public int getId() {
      return id;
    }

    public String getImage() {
      return image;
    }

    public String getName() {
      return name;
    }

    public int getNum() {
      return num;
    }
  }
}
