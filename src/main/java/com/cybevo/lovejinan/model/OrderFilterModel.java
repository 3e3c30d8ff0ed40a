package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the service order filters: areas, categories and statuses.
 */
public class OrderFilterModel {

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

    private List<AreaBean> area;
    private List<CategoryBean> category;
    private List<StatusBean> status;

    public List<AreaBean> getArea() {
      return area;
    }

    public List<CategoryBean> getCategory() {
      return category;
    }

    public List<StatusBean> getStatus() {
      return status;
    }

    public static class AreaBean {

      private String id;
      private String name;

      public String getId() {
        return id;
      }

      public String getName() {
        return name;
      }
    }

    public static class CategoryBean {

      private boolean checked;
      private String id;
      private String name;

      public boolean isChecked() {
        return checked;
      }

      public String getId() {
        return id;
      }

      public String getName() {
        return name;
      }
    }

    public static class StatusBean {

      private String id;
      private String name;

      public String getId() {
        return id;
      }

      public String getName() {
        return name;
      }
    }
  }
}
