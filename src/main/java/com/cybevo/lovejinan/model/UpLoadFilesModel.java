package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a file upload; carries the uploaded files' URLs.
 */
public class UpLoadFilesModel {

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

    private String url;

    public String getUrl() {
      return url;
    }
  }
}
