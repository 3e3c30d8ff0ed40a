package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the special topic list.
 */
public class ZhuanTiModel {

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

    private List<ListBean> list;

    public List<ListBean> getList() {
      return list;
    }

    public static class ListBean {

      private int id;
      private String image;
      private String title;
      private String views;

      public int getId() {
        return id;
      }

      public String getImage() {
        return image;
      }

      public String getTitle() {
        return title;
      }

      public String getViews() {
        return views;
      }
    }
  }
}
