package com.cybevo.lovejinan.model;

/**
 * Response wrapper for the system notice shown at start-up.
 */
public class SystemNoticeModel {

  private int code;
  private DataBean data;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public static class DataBean {

    private String content;
    private String detail_content;
    private String title;

    public String getContent() {
      return content;
    }

    public String getDetail_content() {
      return detail_content;
    }

    public String getTitle() {
      return title;
    }
  }
}
