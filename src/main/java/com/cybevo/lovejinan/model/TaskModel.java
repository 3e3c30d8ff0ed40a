package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the task list.
 */
public class TaskModel {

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

    private String cat_tips;
    private String describe;
    private String icon;
    private int id;
    private boolean isIn;
    private String jump_url;
    private String score;
    private String title;
    private int type;

    public String getCat_tips() {
      return cat_tips;
    }

    public String getDescribe() {
      return describe;
    }

    public String getIcon() {
      return icon;
    }

    public int getId() {
      return id;
    }

    public boolean isIsIn() {
      return isIn;
    }

    public void setIsIn(boolean isIn) {
      this.isIn = isIn;
    }

    public String getJump_url() {
      return jump_url;
    }

    public String getScore() {
      return score;
    }

    public String getTitle() {
      return title;
    }

    public int getType() {
      return type;
    }
  }
}
