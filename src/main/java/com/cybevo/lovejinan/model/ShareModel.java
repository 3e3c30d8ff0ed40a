package com.cybevo.lovejinan.model;

/**
 * Response wrapper for a share call; carries the title, image and link to share.
 */
public class ShareModel {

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

    private String image;
    private String title;
    private String url;

    public String getImage() {
      return image;
    }

    public String getTitle() {
      return title;
    }

    public String getUrl() {
      return url;
    }
  }
}
