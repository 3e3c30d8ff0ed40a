package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for one shop product's details.
 */
public class ProductModel {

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

    private String body;
    private List<GoodsAddressBean> goods_address;
    private boolean is_collection;
    private String name;
    private String rule;
    private String scoreprice;
    private ShopInfoBean shopInfo;
    private String specs;
    private String thumb;

    public String getBody() {
      return body;
    }

    public List<GoodsAddressBean> getGoods_address() {
      return goods_address;
    }

    public boolean isIs_collection() {
      return is_collection;
    }

    public String getName() {
      return name;
    }

    public String getRule() {
      return rule;
    }

    public String getScoreprice() {
      return scoreprice;
    }

    public ShopInfoBean getShopInfo() {
      return shopInfo;
    }

    public String getSpecs() {
      return specs;
    }

    public String getThumb() {
      return thumb;
    }

    public static class GoodsAddressBean {

      private String address;
      private String lat;
      private String lng;
      private String tel;

      public String getAddress() {
        return address;
      }

      public String getLat() {
        return lat;
      }

      public String getLng() {
        return lng;
      }

      public String getTel() {
        return tel;
      }
    }

    public static class ShopInfoBean {

      private String content;

      public String getContent() {
        return content;
      }
    }
  }
}
