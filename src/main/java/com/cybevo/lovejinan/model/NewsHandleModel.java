package com.cybevo.lovejinan.model;

/**
 * Response wrapper for liking, collecting or sharing an article; carries the new counts.
 */
public class NewsHandleModel {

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

    private int collection;
    private int likes;
    private int share;
    private Share_contentBean share_content;
    private int status;

    public int getCollection() {
      return collection;
    }

    public int getLikes() {
      return likes;
    }

    public int getShare() {
      return share;
    }

    public Share_contentBean getShare_content() {
      return share_content;
    }

    public int getStatus() {
      return status;
    }

    public static class Share_contentBean {

      private String image;
      private String title;
      private String url;

      public String getImage() {
        return image;
      }

      public String getTitle() {
        return title;
      }

      public String getUrl() {
        return url;
      }
    }
  }
}
