package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a page of service orders.
 */
public class MakeOrderListModel {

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
    private String category_name;
    private String date;
    private String distance;
    private int id;
    private String img;
    private int is_end;
    private String remark;
    private String status_text;
    private String title;
    private int verify_status;
    private String verify_status_text;

    public String getAddress() {
      return address;
    }

    public String getCategory_name() {
      return category_name;
    }

    public String getDate() {
      return date;
    }

    public String getDistance() {
      return distance;
    }

    public int getId() {
      return id;
    }

    public String getImg() {
      return img;
    }

    public int getIs_end() {
      return is_end;
    }

    public String getRemark() {
      return remark;
    }

    public String getStatus_text() {
      return status_text;
    }

    public String getTitle() {
      return title;
    }

    public int getVerify_status() {
      return verify_status;
    }

    public String getVerify_status_text() {
      return verify_status_text;
    }
  }
}
