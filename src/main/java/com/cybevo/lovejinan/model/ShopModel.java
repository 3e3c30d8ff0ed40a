package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a page of shop products.
 */
public class ShopModel {

  private int code;
  private DataBeanX data;
  private String msg;

  public int getCode() {
    return code;
  }

  public DataBeanX getData() {
    return data;
  }

  public String getMsg() {
    return msg;
  }

  public static class DataBeanX {

    private List<DataBean> data;

    public List<DataBean> getData() {
      return data;
    }

    public static class DataBean {

      private int id;
      private String name;
      private String scoreprice;
      private String thumb;
      private String usenum;

      public int getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public String getScoreprice() {
        return scoreprice;
      }

      public String getThumb() {
        return thumb;
      }

      public String getUsenum() {
        return usenum;
      }
    }
  }
}
