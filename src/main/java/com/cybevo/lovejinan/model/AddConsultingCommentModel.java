package com.cybevo.lovejinan.model;

/**
 * Response to posting a comment on a citizen consultation.
 */
public class AddConsultingCommentModel {

  private int code;
  private String msg;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }
}
