package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the introduction pages' banner images.
 */
public class IntroduceModel {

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

      public String getImageurl() {
        return imageurl;
      }
    }
  }
}
