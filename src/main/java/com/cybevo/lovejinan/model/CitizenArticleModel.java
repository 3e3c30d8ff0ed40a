package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing citizen articles.
 */
public class CitizenArticleModel {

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

    private String cover_image;
    private int id;
    private String read_text;
    private String title;

    public String getCover_image() {
      return cover_image;
    }

    public int getId() {
      return id;
    }

    public String getRead_text() {
      return read_text;
    }

    public String getTitle() {
      return title;
    }
  }
}
