package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for one shop order's details.
 */
public class ShopOrderDetailsModel {

  private int code;
  private DataBean data;
  private String msg;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public String getMsg() {
    return msg;
  }

  public static class DataBean {

    private String createtime;
    private List<OrderGoodsBean> order_goods;
    private String order_id;
    private String status;
    private String trade_score;

    public String getCreatetime() {
      return createtime;
    }

    public List<OrderGoodsBean> getOrder_goods() {
      return order_goods;
    }

    public String getOrder_id() {
      return order_id;
    }

    public String getStatus() {
      return status;
    }

    public String getTrade_score() {
      return trade_score;
    }

    public static class OrderGoodsBean {

      private String buy_num;
      private int goods_id;
      private String goods_name;
      private String goods_thumb;
      private String score;
      private String specs;

      public String getBuy_num() {
        return buy_num;
      }

      public int getGoods_id() {
        return goods_id;
      }

      public String getGoods_name() {
        return goods_name;
      }

      public String getGoods_thumb() {
        return goods_thumb;
      }

      public String getScore() {
        return score;
      }

      public String getSpecs() {
        return specs;
      }
    }
  }
}
