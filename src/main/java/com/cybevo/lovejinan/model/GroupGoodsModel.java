package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing a group's goods.
 */
public class GroupGoodsModel {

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
