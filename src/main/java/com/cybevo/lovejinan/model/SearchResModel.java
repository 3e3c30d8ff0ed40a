package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a search's results.
 */
public class SearchResModel {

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

    private List<SearchListBean> searchList;

    public List<SearchListBean> getSearchList() {
      return searchList;
    }

    public static class SearchListBean {

      private int id;
      private String image;
      private String title;
      private String type;

      public int getId() {
        return id;
      }

      public String getImage() {
        return image;
      }

      public String getTitle() {
        return title;
      }

      public String getType() {
        return type;
      }
    }
  }
}
