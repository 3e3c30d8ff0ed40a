package com.cybevo.lovejinan.model;

import android.os.Parcel;

import java.util.List;

/**
 * Response holding a page of replies to one comment.
 */
public class CommentDetailsModel {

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

    private List<ReplyBean> reply;

    public List<ReplyBean> getReply() {
      return reply;
    }

    /**
     * A reply; it is the CommentModel reply, so pages can be added to a comment's reply list.
     */
    public static class ReplyBean extends CommentModel.DataBeanX.DataBean.ReplyBean {

      protected ReplyBean(Parcel in) {
        super(in);
      }
    }
  }
}
