package com.cybevo.lovejinan.model;

/**
 * Response wrapper for a search in the good deeds; its data has the same shape as a SearchResModel one.
 */
public class SearchGoodsModel {

  private int code;
  private String msg;
  private SearchResModel.DataBean data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public SearchResModel.DataBean getData() {
    return data;
  }
}
