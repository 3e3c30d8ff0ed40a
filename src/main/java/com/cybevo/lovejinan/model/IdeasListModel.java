package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for one idea topic and the answers under it.
 */
public class IdeasListModel {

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
    private String title;

    public List<ListBean> getList() {
      return list;
    }

    public String getTitle() {
      return title;
    }

    public static class ListBean {

      private String content;
      private int my_reply;

      public String getContent() {
        return content;
      }

      public int getMy_reply() {
        return my_reply;
      }
    }
  }
}
