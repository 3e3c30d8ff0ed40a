package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the supervision area tree: areas, their children and grandchildren.
 */
public class JianDuAreaModel {

  private int code;
  private String msg;
  private List<DataBean> data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public List<DataBean> getData() {
    return data;
  }

  public static class DataBean {

    private List<ChildrenBean> children;
    private int id;
    private String title;

    public List<ChildrenBean> getChildren() {
      return children;
    }

    public int getId() {
      return id;
    }

    public String getTitle() {
      return title;
    }

    public static class ChildrenBean {

      private List<ChildrenBeanX> children;
      private int id;
      private String title;

      public List<ChildrenBeanX> getChildren() {
        return children;
      }

      public int getId() {
        return id;
      }

      public String getTitle() {
        return title;
      }

      public static class ChildrenBeanX {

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
}
