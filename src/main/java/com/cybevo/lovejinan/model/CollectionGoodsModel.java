package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing the user's collected goods.
 */
public class CollectionGoodsModel {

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

    private List<MyCollectionListBean> my_collection_list;

    public List<MyCollectionListBean> getMy_collection_list() {
      return my_collection_list;
    }

    public static class MyCollectionListBean {

      private int id;
      private String name;
      private int relation_id;
      private String scoreprice;
      private String thumb;
      private String usenum;

      public int getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public int getRelation_id() {
        return relation_id;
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
}
