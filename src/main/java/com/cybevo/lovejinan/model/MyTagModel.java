package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the hobby tags a user has chosen.
 */
public class MyTagModel {

  private int code;
  private String msg;
  private List<String> data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public List<String> getData() {
    return data;
  }
}
