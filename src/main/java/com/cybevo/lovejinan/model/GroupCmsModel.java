package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing a group's articles.
 */
public class GroupCmsModel {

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

    private int id;
    private String title;
    private String image;

    public int getId() {
      return id;
    }

    public String getTitle() {
      return title;
    }

    public String getImage() {
      return image;
    }
  }
}
