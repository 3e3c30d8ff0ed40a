package com.cybevo.lovejinan.model;

/**
 * A consulting comment as held by ConsultingCommentAdapter.
 */
public class ConsultingCommentModel {

  public static class DataBean {
  }
}
