package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the good deed and snapshot categories.
 */
public class ThemeTypeModel {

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

    private boolean checked;
    private String icon;
    private String icon_0;
    private int id;
    private String name;
    private String score_max;
    private String score_min;

    public boolean isChecked() {
      return checked;
    }

    public void setChecked(boolean checked) {
      this.checked = checked;
    }

    public String getIcon() {
      return icon;
    }

    public String getIcon_0() {
      return icon_0;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getScore_max() {
      return score_max;
    }

    public String getScore_min() {
      return score_min;
    }
  }
}
