package com.cybevo.lovejinan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response for a group's details.
 */
public class GroupDetailsModel {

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

    private FooterBean footer;
    private String title;
    private int type_id;

    public FooterBean getFooter() {
      return footer;
    }

    public String getTitle() {
      return title;
    }

    public int getType_id() {
      return type_id;
    }

    /**
     * The group's like, collect, follow and join state; Parcelable so it can be handed to the menu
     * dialog.
     */
    public static class FooterBean implements Parcelable {

      private String collection_text;
      private String follow_text;
      private int is_collection;
      private int is_follow;
      private int is_join_community;
      private int is_zan;
      private int zan_total;

      protected FooterBean(Parcel in) {
        collection_text = in.readString();
        follow_text = in.readString();
        is_collection = in.readInt();
        is_follow = in.readInt();
        is_join_community = in.readInt();
        is_zan = in.readInt();
        zan_total = in.readInt();
      }

      public String getCollection_text() {
        return collection_text;
      }

      public String getFollow_text() {
        return follow_text;
      }

      public int getIs_collection() {
        return is_collection;
      }

      public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
      }

      public int getIs_follow() {
        return is_follow;
      }

      public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
      }

      public int getIs_join_community() {
        return is_join_community;
      }

      public void setIs_join_community(int is_join_community) {
        this.is_join_community = is_join_community;
      }

      public int getIs_zan() {
        return is_zan;
      }

      public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
      }

      public int getZan_total() {
        return zan_total;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(collection_text);
        dest.writeString(follow_text);
        dest.writeInt(is_collection);
        dest.writeInt(is_follow);
        dest.writeInt(is_join_community);
        dest.writeInt(is_zan);
        dest.writeInt(zan_total);
      }

      public static final Parcelable.Creator<FooterBean> CREATOR = new Parcelable.Creator<FooterBean>() {
        @Override
        public FooterBean createFromParcel(Parcel source) {
          return new FooterBean(source);
        }

        @Override
        public FooterBean[] newArray(int size) {
          return new FooterBean[size];
        }
      };
    }
  }
}
