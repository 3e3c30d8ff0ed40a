package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing the collection tabs, each a type and a title.
 */
public class CollectTypeModel {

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

    private String title;
    private int type;

    public String getTitle() {
      return title;
    }

    public int getType() {
      return type;
    }
  }
}
