package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response for a citizen menu category; its links are shown by GroupMenuAdapter2.
 */
public class CitizenMenuDetailsModel {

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

    private InfoBean info;

    public InfoBean getInfo() {
      return info;
    }

    public static class InfoBean {

      private List<LinkBean> link;

      public List<LinkBean> getLink() {
        return link;
      }

      public static class LinkBean {

        private String icon;
        private String title;
        private String url;

        public String getIcon() {
          return icon;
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
}
