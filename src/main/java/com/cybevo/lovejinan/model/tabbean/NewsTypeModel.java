package com.cybevo.lovejinan.model.tabbean;

import java.util.List;

/**
 * Response wrapper for the news tabs.
 */
public class NewsTypeModel {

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

    private List<TabListBean> tabList;

    public List<TabListBean> getTabList() {
      return tabList;
    }

    public static class TabListBean {

      private int id;
      private String title;

      public int getId() {
        return id;
      }

      public String getTitle() {
        return title;
      }
    }
  }
}
