package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing the user's collected bookable items.
 */
public class CollectMakeOrderModel {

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

      private String address;
      private String category_name;
      private String date;
      private int id;
      private String image;
      private int relation_id;
      private String title;

      public String getAddress() {
        return address;
      }

      public String getCategory_name() {
        return category_name;
      }

      public String getDate() {
        return date;
      }

      public int getId() {
        return id;
      }

      public String getImage() {
        return image;
      }

      public int getRelation_id() {
        return relation_id;
      }

      public String getTitle() {
        return title;
      }
    }
  }
}
