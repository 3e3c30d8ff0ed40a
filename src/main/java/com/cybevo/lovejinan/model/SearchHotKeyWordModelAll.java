package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the hot search keywords of each search section.
 */
public class SearchHotKeyWordModelAll {

  private int code;
  private DataBean data;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public static class DataBean {

    private List<String> archives;
    private List<String> goods;
    private List<String> subject;

    public List<String> getArchives() {
      return archives;
    }

    public List<String> getGoods() {
      return goods;
    }

    public List<String> getSubject() {
      return subject;
    }
  }
}
