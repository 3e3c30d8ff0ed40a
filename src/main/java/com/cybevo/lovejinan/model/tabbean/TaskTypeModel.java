package com.cybevo.lovejinan.model.tabbean;

import java.util.List;

/**
 * Response wrapper for the task tabs.
 */
public class TaskTypeModel {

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

    private String cat_name;
    private int id;

    public String getCat_name() {
      return cat_name;
    }

    public int getId() {
      return id;
    }
  }
}
