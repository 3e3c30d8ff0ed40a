package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for one live topic's details and its streams.
 */
public class ZhuantiLiveDetailsModel {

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

    private InfoBean info;
    private List<ListBean> list;

    public InfoBean getInfo() {
      return info;
    }

    public List<ListBean> getList() {
      return list;
    }

    public static class InfoBean {

      private List<String> banner;
      private String intro;
      private String title;

      public List<String> getBanner() {
        return banner;
      }

      public String getIntro() {
        return intro;
      }

      public String getTitle() {
        return title;
      }
    }

    public static class ListBean {

      private String cover;
      private int id;
      private String live_status_img;
      private String name;
      private String yu_start;

      public String getCover() {
        return cover;
      }

      public int getId() {
        return id;
      }

      public String getLive_status_img() {
        return live_status_img;
      }

      public String getName() {
        return name;
      }

      public String getYu_start() {
        return yu_start;
      }
    }
  }
}
