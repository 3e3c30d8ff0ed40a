package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing the goods shown in the home page mall row.
 */
public class FgMainShopModel {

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

    private List<IndexBean> index;

    public List<IndexBean> getIndex() {
      return index;
    }

    public static class IndexBean {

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
