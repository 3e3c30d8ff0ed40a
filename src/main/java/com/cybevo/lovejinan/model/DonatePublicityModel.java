package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response for the donation use publicity: totals and the spending entries.
 */
public class DonatePublicityModel {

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

      private AccountBean account;
      private PeopleBean people;
      private TimesBean times;

      public AccountBean getAccount() {
        return account;
      }

      public PeopleBean getPeople() {
        return people;
      }

      public TimesBean getTimes() {
        return times;
      }

      public static class AccountBean {

        private String num;

        public String getNum() {
          return num;
        }
      }

      public static class PeopleBean {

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

      private String beans;
      private String createtime;
      private String details;
      private String event_name;

      public String getBeans() {
        return beans;
      }

      public String getCreatetime() {
        return createtime;
      }

      public String getDetails() {
        return details;
      }

      public String getEvent_name() {
        return event_name;
      }
    }
  }
}
