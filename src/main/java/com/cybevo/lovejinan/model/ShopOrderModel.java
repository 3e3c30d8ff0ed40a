package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a page of the user's shop orders.
 */
public class ShopOrderModel {

  private int code;
  private String msg;
  private DataBeanX data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public DataBeanX getData() {
    return data;
  }

  public static class DataBeanX {

    private List<DataBean> data;

    public List<DataBean> getData() {
      return data;
    }

    public static class DataBean {

      private String allGoodsNums;
      private String createtime;
      private int id;
      private List<OrderGoodsBean> order_goods;
      private String order_id;
      private String status;
      private String trade_score;

      public String getAllGoodsNums() {
        return allGoodsNums;
      }

      public String getCreatetime() {
        return createtime;
      }

      public int getId() {
        return id;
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
        private String goods_name;
        private String goods_thumb;
        private int order_id;
        private String score;
        private String specs;

        public String getBuy_num() {
          return buy_num;
        }

        public String getGoods_name() {
          return goods_name;
        }

        public String getGoods_thumb() {
          return goods_thumb;
        }

        public int getOrder_id() {
          return order_id;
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
}
