package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a page of the user's score records and the total.
 */
public class ScoreRecordModel {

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

    private String amount;
    private List<ListBean> list;
    private String minSearchYear;

    public String getAmount() {
      return amount;
    }

    public List<ListBean> getList() {
      return list;
    }

    public String getMinSearchYear() {
      return minSearchYear;
    }

    public static class ListBean {

      private String createtime;
      private String score;
      private String tag;
      private String title;

      public String getCreatetime() {
        return createtime;
      }

      public String getScore() {
        return score;
      }

      public String getTag() {
        return tag;
      }

      public String getTitle() {
        return title;
      }
    }
  }
}
