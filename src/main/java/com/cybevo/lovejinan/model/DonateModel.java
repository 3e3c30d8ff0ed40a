package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response for the donation page: totals, the user's figures, the bean pool and recent donations.
 */
public class DonateModel {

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

    private List<String> bean_pool;
    private HeaderBean header;
    private List<ListBean> list;
    private MineBean mine;

    public List<String> getBean_pool() {
      return bean_pool;
    }

    public HeaderBean getHeader() {
      return header;
    }

    public List<ListBean> getList() {
      return list;
    }

    public MineBean getMine() {
      return mine;
    }

    public static class HeaderBean {

      private AccountBean account;
      private ActivityBean activity;
      private CostBean cost;
      private PeopleBean people;

      public AccountBean getAccount() {
        return account;
      }

      public ActivityBean getActivity() {
        return activity;
      }

      public CostBean getCost() {
        return cost;
      }

      public PeopleBean getPeople() {
        return people;
      }

      public static class AccountBean {

        private String num;

        public String getNum() {
          return num;
        }
      }

      public static class ActivityBean {

        private String num;

        public String getNum() {
          return num;
        }
      }

      public static class CostBean {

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
    }

    public static class ListBean {

      private String remark;

      public String getRemark() {
        return remark;
      }
    }

    public static class MineBean {

      private DonateBean donate;
      private MybeansBean mybeans;
      private MydonateBean mydonate;

      public DonateBean getDonate() {
        return donate;
      }

      public MybeansBean getMybeans() {
        return mybeans;
      }

      public MydonateBean getMydonate() {
        return mydonate;
      }

      public static class DonateBean {

        private String num;

        public String getNum() {
          return num;
        }
      }

      public static class MybeansBean {

        private String num;

        public String getNum() {
          return num;
        }
      }

      public static class MydonateBean {

        private String num;

        public String getNum() {
          return num;
        }
      }
    }
  }
}
