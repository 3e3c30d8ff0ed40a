package com.cybevo.lovejinan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response wrapper for a page of snapshot posts.
 */
public class SuiShouPaiModel {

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

    private List<MySnapshotListBean> my_snapshot_list;

    public List<MySnapshotListBean> getMy_snapshot_list() {
      return my_snapshot_list;
    }

    public static class MySnapshotListBean implements Parcelable {

      private String address;
      private String audit_remark;
      private String avatar;
      private String bio;
      private String category_name;
      private int comments;
      private String content;
      private String createtime;
      private List<String> files_path;
      private int id;
      private int is_del;
      private int is_edit;
      private int is_self;
      private String lat;
      private int like_status;
      private int likes;
      private String lon;
      private String nickname;
      private List<String> origin_file_path;
      private String score_txt;
      private int share;
      private int status;
      private int type;
      private int user_id;

      protected MySnapshotListBean(Parcel in) {
        address = in.readString();
        audit_remark = in.readString();
        avatar = in.readString();
        bio = in.readString();
        category_name = in.readString();
        comments = in.readInt();
        content = in.readString();
        createtime = in.readString();
        files_path = in.createStringArrayList();
        id = in.readInt();
        is_del = in.readInt();
        is_edit = in.readInt();
        is_self = in.readInt();
        lat = in.readString();
        like_status = in.readInt();
        likes = in.readInt();
        lon = in.readString();
        nickname = in.readString();
        origin_file_path = in.createStringArrayList();
        score_txt = in.readString();
        share = in.readInt();
        status = in.readInt();
        type = in.readInt();
        user_id = in.readInt();
      }

      public String getAddress() {
        return address;
      }

      public String getAudit_remark() {
        return audit_remark;
      }

      public String getAvatar() {
        return avatar;
      }

      public String getBio() {
        return bio;
      }

      public String getCategory_name() {
        return category_name;
      }

      public int getComments() {
        return comments;
      }

      public void setComments(int comments) {
        this.comments = comments;
      }

      public String getContent() {
        return content;
      }

      public String getCreatetime() {
        return createtime;
      }

      public List<String> getFiles_path() {
        return files_path;
      }

      public int getId() {
        return id;
      }

      public int getIs_del() {
        return is_del;
      }

      public int getIs_edit() {
        return is_edit;
      }

      public int getIs_self() {
        return is_self;
      }

      public String getLat() {
        return lat;
      }

      public int getLike_status() {
        return like_status;
      }

      public void setLike_status(int like_status) {
        this.like_status = like_status;
      }

      public int getLikes() {
        return likes;
      }

      public void setLikes(int likes) {
        this.likes = likes;
      }

      public String getLon() {
        return lon;
      }

      public String getNickname() {
        return nickname;
      }

      public List<String> getOrigin_file_path() {
        return origin_file_path;
      }

      public String getScore_txt() {
        return score_txt;
      }

      public int getShare() {
        return share;
      }

      public void setShare(int share) {
        this.share = share;
      }

      public int getStatus() {
        return status;
      }

      public int getType() {
        return type;
      }

      public int getUser_id() {
        return user_id;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(audit_remark);
        dest.writeString(avatar);
        dest.writeString(bio);
        dest.writeString(category_name);
        dest.writeInt(comments);
        dest.writeString(content);
        dest.writeString(createtime);
        dest.writeStringList(files_path);
        dest.writeInt(id);
        dest.writeInt(is_del);
        dest.writeInt(is_edit);
        dest.writeInt(is_self);
        dest.writeString(lat);
        dest.writeInt(like_status);
        dest.writeInt(likes);
        dest.writeString(lon);
        dest.writeString(nickname);
        dest.writeStringList(origin_file_path);
        dest.writeString(score_txt);
        dest.writeInt(share);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeInt(user_id);
      }

      public static final Parcelable.Creator<MySnapshotListBean> CREATOR = new Parcelable.Creator<MySnapshotListBean>() {
        @Override
        public MySnapshotListBean createFromParcel(Parcel source) {
          return new MySnapshotListBean(source);
        }

        @Override
        public MySnapshotListBean[] newArray(int size) {
          return new MySnapshotListBean[size];
        }
      };
    }
  }
}
