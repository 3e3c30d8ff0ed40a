package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a special topic's details and its channels of articles.
 */
public class ZhuantiDetailsModel {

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

    private List<ListBeanX> list;
    private SpecialDetailBean specialDetail;

    public List<ListBeanX> getList() {
      return list;
    }

    public SpecialDetailBean getSpecialDetail() {
      return specialDetail;
    }

    public static class ListBeanX {

      private String channel_name;
      private boolean hide;
      private int id;
      private List<ListBean> list;

      public String getChannel_name() {
        return channel_name;
      }

      public boolean isHide() {
        return hide;
      }

      public void setHide(boolean hide) {
        this.hide = hide;
      }

      public int getId() {
        return id;
      }

      public List<ListBean> getList() {
        return list;
      }

      public static class ListBean {

        private String author;
        private String content_type;
        private int id;
        private String image;
        private String publishtime;
        private String title;

        public String getAuthor() {
          return author;
        }

        public String getContent_type() {
          return content_type;
        }

        public int getId() {
          return id;
        }

        public String getImage() {
          return image;
        }

        public String getPublishtime() {
          return publishtime;
        }

        public String getTitle() {
          return title;
        }
      }
    }

    public static class SpecialDetailBean {

      private List<String> banner;
      private List<String> channel_name;
      private String intro;
      private String title;

      public List<String> getBanner() {
        return banner;
      }

      public List<String> getChannel_name() {
        return channel_name;
      }

      public String getIntro() {
        return intro;
      }

      public String getTitle() {
        return title;
      }
    }
  }
}
