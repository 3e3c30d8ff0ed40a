package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response holding the group filter groups; each group is a list of options.
 */
public class GroupFilterModel {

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

    private List<List<DataBean>> data;

    public List<List<DataBean>> getData() {
      return data;
    }

    public static class DataBean {

      private int id;
      private String name;

      public int getId() {
        return id;
      }

      public String getName() {
        return name;
      }
    }
  }
}
