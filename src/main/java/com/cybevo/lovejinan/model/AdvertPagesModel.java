package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response holding the advert pages shown as a banner.
 */
public class AdvertPagesModel {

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

      private String imageurl;
      private int ispreanswer;
      private String linkurl;
      private int relation_id;
      private int status;
      private String status_text;
      private String tips;
      private String title;
      private int type;

      public String getImageurl() {
        return imageurl;
      }

      public int getIspreanswer() {
        return ispreanswer;
      }

      public String getLinkurl() {
        return linkurl;
      }

      public int getRelation_id() {
        return relation_id;
      }

      public int getStatus() {
        return status;
      }

      public String getStatus_text() {
        return status_text;
      }

      public String getTips() {
        return tips;
      }

      public String getTitle() {
        return title;
      }

      public int getType() {
        return type;
      }
    }
  }
}
