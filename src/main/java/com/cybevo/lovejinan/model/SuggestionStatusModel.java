package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the survey status tabs and their counts.
 */
public class SuggestionStatusModel {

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

    private String name;
    private int number;
    private int value;

    public String getName() {
      return name;
    }

    public int getNumber() {
      return number;
    }

    public int getValue() {
      return value;
    }
  }
}
