package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the main page: banners, ads and the dynamic news ticker.
 */
public class MainBannerModel {

  private DataBeanXX data;

  public DataBeanXX getData() {
    return data;
  }

  public static class DataBeanXX {

    private AdsBean ads;
    private BannerBean banner;
    private List<ListBean> list;

    public AdsBean getAds() {
      return ads;
    }

    public BannerBean getBanner() {
      return banner;
    }

    public List<ListBean> getList() {
      return list;
    }

    public static class AdsBean {

      private List<DataBean> data;

      public List<DataBean> getData() {
        return data;
      }

      public static class DataBean {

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

      private List<DataBean> data;

      public List<DataBean> getData() {
        return data;
      }

      public static class DataBean {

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

    public static class ListBean {

      private DynamicBean dynamic;
      private String logs;
      private String type_name;

      public DynamicBean getDynamic() {
        return dynamic;
      }

      public String getLogs() {
        return logs;
      }

      public String getType_name() {
        return type_name;
      }

      public static class DynamicBean {

        private int jump_id;
        private int type;

        public int getJump_id() {
          return jump_id;
        }

        public int getType() {
          return type;
        }
      }
    }
  }
}
