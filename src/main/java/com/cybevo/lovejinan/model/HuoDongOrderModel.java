package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a page of the user's activity orders.
 */
public class HuoDongOrderModel {

  private int code;
  private String msg;
  private List<DataBean> data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public List<DataBean> getData() {
    return data;
  }

  public static class DataBean {

    private String address;
    private String cover;
    private String ctime;
    private int id;
    private String nname;
    private int online;
    private String order_no;
    private List<StatusArrBean> status_arr;
    private String title;
    private String write_off_code;
    private String write_off_qrcode;

    public String getAddress() {
      return address;
    }

    public String getCover() {
      return cover;
    }

    public String getCtime() {
      return ctime;
    }

    public int getId() {
      return id;
    }

    public String getNname() {
      return nname;
    }

    public int getOnline() {
      return online;
    }

    public String getOrder_no() {
      return order_no;
    }

    public List<StatusArrBean> getStatus_arr() {
      return status_arr;
    }

    public String getTitle() {
      return title;
    }

    public String getWrite_off_code() {
      return write_off_code;
    }

    public String getWrite_off_qrcode() {
      return write_off_qrcode;
    }

    public static class StatusArrBean {

      private int is_click;
      private int status;
      private String txt;

      public int getIs_click() {
        return is_click;
      }

      public int getStatus() {
        return status;
      }

      public String getTxt() {
        return txt;
      }
    }
  }
}
