package com.cybevo.lovejinan.model;

/**
 * A collected item as shown by CollectionAdapter.
 */
public class CollectionModel {

  public static class DataBean {

    public static class MyCollectionListBean {

      private String createtime;
      private String image;
      private String title;
      private String type;

      public String getCreatetime() {
        return createtime;
      }

      public String getImage() {
        return image;
      }

      public String getTitle() {
        return title;
      }

      public String getType() {
        return type;
      }
    }
  }
}
