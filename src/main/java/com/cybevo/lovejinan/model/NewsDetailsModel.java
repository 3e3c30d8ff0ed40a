package com.cybevo.lovejinan.model;

/**
 * Response wrapper for one article's details and counters.
 */
public class NewsDetailsModel {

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

    private ArticleInfoBean articleInfo;

    public ArticleInfoBean getArticleInfo() {
      return articleInfo;
    }

    public static class ArticleInfoBean {

      private int collection;
      private int collection_status;
      private int comments;
      private String content;
      private int like_status;
      private int likes;
      private int share;
      private String title;
      private int views;

      public int getCollection() {
        return collection;
      }

      public int getCollection_status() {
        return collection_status;
      }

      public int getComments() {
        return comments;
      }

      public String getContent() {
        return content;
      }

      public int getLike_status() {
        return like_status;
      }

      public int getLikes() {
        return likes;
      }

      public int getShare() {
        return share;
      }

      public String getTitle() {
        return title;
      }

      public int getViews() {
        return views;
      }
    }
  }
}
