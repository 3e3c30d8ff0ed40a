package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a page of surveys.
 */
public class SuggestionModel {

  private int code;
  private String msg;
  private DataBeanX data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public DataBeanX getData() {
    return data;
  }

  public static class DataBeanX {

    private DataBean data;

    public DataBean getData() {
      return data;
    }

    public static class DataBean {

      private List<ListBean> list;

      public List<ListBean> getList() {
        return list;
      }

      public static class ListBean {

        private String endtime;
        private String image;
        private String linkurl;
        private String name;
        private String organization;
        private String starttime;
        private String status_txt;
        private String submit_date;
        private String surver_score_txt;

        public String getEndtime() {
          return endtime;
        }

        public String getImage() {
          return image;
        }

        public String getLinkurl() {
          return linkurl;
        }

        public String getName() {
          return name;
        }

        public String getOrganization() {
          return organization;
        }

        public String getStarttime() {
          return starttime;
        }

        public String getStatus_txt() {
          return status_txt;
        }

        public String getSubmit_date() {
          return submit_date;
        }

        public String getSurver_score_txt() {
          return surver_score_txt;
        }
      }
    }
  }
}
