package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing the categories of the user's own good deeds with their counts.
 */
public class GoodMineGvModel {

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

    private String count_str;
    private String icon;
    private String name;

    public String getCount_str() {
      return count_str;
    }

    public String getIcon() {
      return icon;
    }

    public String getName() {
      return name;
    }
  }
}
