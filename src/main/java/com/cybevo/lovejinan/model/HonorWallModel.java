package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a user's honour wall: medals, their count and the explanation.
 */
public class HonorWallModel {

  private String msg;
  private DataBean data;

  public String getMsg() {
    return msg;
  }

  public DataBean getData() {
    return data;
  }

  public static class DataBean {

    private String explain;
    private ImgsBean imgs;
    private List<ListBean> list;
    private String medal_num;

    public String getExplain() {
      return explain;
    }

    public ImgsBean getImgs() {
      return imgs;
    }

    public List<ListBean> getList() {
      return list;
    }

    public String getMedal_num() {
      return medal_num;
    }

    public static class ImgsBean {

      private String avatar;

      public String getAvatar() {
        return avatar;
      }
    }

    public static class ListBean {

      private String content;
      private String image;
      private String name;

      public String getContent() {
        return content;
      }

      public String getImage() {
        return image;
      }

      public String getName() {
        return name;
      }
    }
  }
}
