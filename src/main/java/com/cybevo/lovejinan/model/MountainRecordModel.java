package com.cybevo.lovejinan.model;

/**
 * Response wrapper for the user's mountain check-in records.
 */
public class MountainRecordModel {

  private int code;
  private String msg;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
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
