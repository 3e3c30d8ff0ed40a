package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response for the donation leaderboard: the user's own figures and the ranked donors.
 */
public class DonateBillBoardModel {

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
    private List<ListBean> list;

    public InfoBean getInfo() {
      return info;
    }

    public List<ListBean> getList() {
      return list;
    }

    public static class InfoBean {

      private BeansBean beans;
      private RankBean rank;
      private TimesBean times;

      public BeansBean getBeans() {
        return beans;
      }

      public RankBean getRank() {
        return rank;
      }

      public TimesBean getTimes() {
        return times;
      }

      public static class BeansBean {

        private String num;

        public String getNum() {
          return num;
        }
      }

      public static class RankBean {

        private String num;

        public String getNum() {
          return num;
        }
      }

      public static class TimesBean {

        private String num;

        public String getNum() {
          return num;
        }
      }
    }

    public static class ListBean {

      private String avatar;
      private String beans;
      private String bio;
      private int sort_id;
      private String times;
      private String username;

      public String getAvatar() {
        return avatar;
      }

      public String getBeans() {
        return beans;
      }

      public String getBio() {
        return bio;
      }

      public int getSort_id() {
        return sort_id;
      }

      public String getTimes() {
        return times;
      }

      public String getUsername() {
        return username;
      }
    }
  }
}
