package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the hot snapshot topics.
 */
public class SuiShouPaiHotModel {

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

    private String all_num;
    private String icon;
    private int id;
    private int is_sign;
    private String title;

    public String getAll_num() {
      return all_num;
    }

    public String getIcon() {
      return icon;
    }

    public int getId() {
      return id;
    }

    public int getIs_sign() {
      return is_sign;
    }

    public String getTitle() {
      return title;
    }
  }
}
