package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the hot search keywords.
 */
public class SearchHotKeyWordModel {

  private int code;
  private DataBean data;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public static class DataBean {

    private List<String> hotkewords;

    public List<String> getHotkewords() {
      return hotkewords;
    }
  }
}
