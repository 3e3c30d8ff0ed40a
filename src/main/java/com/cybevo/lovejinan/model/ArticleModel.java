package com.cybevo.lovejinan.model;

/**
 * Response holding one article page and its HTML content.
 */
public class ArticleModel {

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

    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
      return pageInfo;
    }

    public static class PageInfoBean {

      private String content;

      public String getContent() {
        return content;
      }
    }
  }
}
