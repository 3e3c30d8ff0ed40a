package com.cybevo.lovejinan.model;

/**
 * Response holding one citizen article's HTML content.
 */
public class CitizenArticleDetailModel {

  private int code;
  private String msg;
  private DataBean data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public DataBean getData() {
    return data;
  }

  public static class DataBean {

    private String content;

    public String getContent() {
      return content;
    }
  }
}
