package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the shopping cart.
 */
public class ShopCarModel {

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

    private boolean checked;
    private Goods_detailBean goods_detail;
    private int goods_id;
    private int id;
    private int number;

    public boolean isChecked() {
      return checked;
    }

    public void setChecked(boolean checked) {
      this.checked = checked;
    }

    public Goods_detailBean getGoods_detail() {
      return goods_detail;
    }

    public int getGoods_id() {
      return goods_id;
    }

    public int getId() {
      return id;
    }

    public int getNumber() {
      return number;
    }

    public void setNumber(int number) {
      this.number = number;
    }

    public static class Goods_detailBean {

      private String name;
      private int scoreprice;
      private String specs;
      private String thumb;

      public String getName() {
        return name;
      }

      public int getScoreprice() {
        return scoreprice;
      }

      public String getSpecs() {
        return specs;
      }

      public String getThumb() {
        return thumb;
      }
    }
  }
}
