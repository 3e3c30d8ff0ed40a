package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response listing the user's own consultations.
 */
public class ConsultingListModel {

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

    private int id;
    private String reply_num_text;
    private int status;
    private String title;

    public int getId() {
      return id;
    }

    public String getReply_num_text() {
      return reply_num_text;
    }

    public int getStatus() {
      return status;
    }

    public String getTitle() {
      return title;
    }
  }
}
