package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the user's mountain check-in records.
 */
public class MountainRecordModel {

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

    private String create_time;
    private MountainBean mountain;

    public String getCreate_time() {
      return create_time;
    }

    public MountainBean getMountain() {
      return mountain;
    }

    public static class MountainBean {

      private String image;
      private String title;

      public String getImage() {
        return image;
      }

      public String getTitle() {
        return title;
      }
    }
  }
}
