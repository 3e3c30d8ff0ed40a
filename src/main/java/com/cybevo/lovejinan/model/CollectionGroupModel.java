package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing the user's collected groups.
 */
public class CollectionGroupModel {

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

      private String createtime;
      private int id;
      private String image;
      private int relation_id;
      private String title;

      public String getCreatetime() {
        return createtime;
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
