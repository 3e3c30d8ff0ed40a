package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a page of articles in one news tab.
 */
public class NewsModel {

  private int code;
  private DataBean data;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public static class DataBean {

    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
      return articleList;
    }

    public static class ArticleListBean {

      private String author;
      private String content_type;
      private String datetime;
      private int id;
      private String image;
      private int is_top;
      private String title;

      public String getAuthor() {
        return author;
      }

      public String getContent_type() {
        return content_type;
      }

      public String getDatetime() {
        return datetime;
      }

      public int getId() {
        return id;
      }

      public String getImage() {
        return image;
      }

      public int getIs_top() {
        return is_top;
      }

      public String getTitle() {
        return title;
      }
    }
  }
}
