package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for one channel of a special topic and its articles.
 */
public class ZhuantiChildModel {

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

    private List<ZhuantiDetailsModel.DataBean.ListBeanX.ListBean> list;
    private SpecialDetailBean specialDetail;

    public List<ZhuantiDetailsModel.DataBean.ListBeanX.ListBean> getList() {
      return list;
    }

    public SpecialDetailBean getSpecialDetail() {
      return specialDetail;
    }

    public static class SpecialDetailBean {

      private String title;

      public String getTitle() {
        return title;
      }
    }
  }
}
