package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the shop page's banners and ads.
 */
public class ShopBannerModel {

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

    private AdsBean ads;
    private BannerBean banner;

    public AdsBean getAds() {
      return ads;
    }

    public BannerBean getBanner() {
      return banner;
    }

    public static class AdsBean {

      private List<DataBeanX> data;

      public List<DataBeanX> getData() {
        return data;
      }

      public static class DataBeanX {

        private String imageurl;
        private int ispreanswer;
        private String linkurl;
        private int relation_id;
        private int status;
        private String status_text;
        private String tips;
        private String title;
        private int type;

        public String getImageurl() {
          return imageurl;
        }

        public int getIspreanswer() {
          return ispreanswer;
        }

        public String getLinkurl() {
          return linkurl;
        }

        public int getRelation_id() {
          return relation_id;
        }

        public int getStatus() {
          return status;
        }

        public String getStatus_text() {
          return status_text;
        }

        public String getTips() {
          return tips;
        }

        public String getTitle() {
          return title;
        }

        public int getType() {
          return type;
        }
      }
    }

    public static class BannerBean {

      private List<DataBeanX> data;

      public List<DataBeanX> getData() {
        return data;
      }

      public static class DataBeanX {

        private String imageurl;
        private int ispreanswer;
        private String linkurl;
        private int relation_id;
        private int status;
        private String status_text;
        private String tips;
        private String title;
        private int type;

        public String getImageurl() {
          return imageurl;
        }

        public int getIspreanswer() {
          return ispreanswer;
        }

        public String getLinkurl() {
          return linkurl;
        }

        public int getRelation_id() {
          return relation_id;
        }

        public int getStatus() {
          return status;
        }

        public String getStatus_text() {
          return status_text;
        }

        public String getTips() {
          return tips;
        }

        public String getTitle() {
          return title;
        }

        public int getType() {
          return type;
        }
      }
    }
  }
}
