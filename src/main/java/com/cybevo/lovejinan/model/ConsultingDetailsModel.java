package com.cybevo.lovejinan.model;

/**
 * Response for a citizen consultation's details.
 */
public class ConsultingDetailsModel {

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

    private int collection_status;
    private String content;
    private String create_date;
    private int like_status;
    private int likes;
    private String reply;
    private String title;
    /** The consultation's image URLs joined with ',', as they were posted. */
    private String images;

    public int getCollection_status() {
      return collection_status;
    }

    public String getContent() {
      return content;
    }

    public String getCreate_date() {
      return create_date;
    }

    public int getLike_status() {
      return like_status;
    }

    public int getLikes() {
      return likes;
    }

    public String getReply() {
      return reply;
    }

    public String getTitle() {
      return title;
    }

    public String getImages() {
      return images;
    }
  }
}
