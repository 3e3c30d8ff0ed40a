package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing groups.
 */
public class GroupListModel {

  private int code;
  private String msg;
  private DataBeanX data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public DataBeanX getData() {
    return data;
  }

  public static class DataBeanX {

    private List<DataBean> data;

    public List<DataBean> getData() {
      return data;
    }

    public static class DataBean {

      private String entry_time;
      private int id;
      private String logo;
      private String name;

      public String getEntry_time() {
        return entry_time;
      }

      public int getId() {
        return id;
      }

      public String getLogo() {
        return logo;
      }

      public String getName() {
        return name;
      }
    }
  }
}
