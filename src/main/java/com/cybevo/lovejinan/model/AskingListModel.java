package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing questionnaire activities.
 */
public class AskingListModel {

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

    private String cover;
    private int id;
    private int is_overdue;
    private String name;
    private String organizational_unit;

    public String getCover() {
      return cover;
    }

    public int getId() {
      return id;
    }

    public int getIs_overdue() {
      return is_overdue;
    }

    public String getName() {
      return name;
    }

    public String getOrganizational_unit() {
      return organizational_unit;
    }
  }
}
