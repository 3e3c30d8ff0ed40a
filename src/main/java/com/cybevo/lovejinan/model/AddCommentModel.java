package com.cybevo.lovejinan.model;

/**
 * Response to posting a comment or reply; its data is the new comment in the CommentModel comment
 * shape.
 */
public class AddCommentModel {

  private int code;
  private String msg;
  private CommentModel.DataBeanX.DataBean data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public CommentModel.DataBeanX.DataBean getData() {
    return data;
  }
}
