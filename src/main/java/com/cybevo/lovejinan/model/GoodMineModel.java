package com.cybevo.lovejinan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response listing a user's own good-deed posts.
 */
public class GoodMineModel {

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

  /**
   * One post; Parcelable so it can be handed to the details screen.
   */
  public static class DataBean implements Parcelable {

    private String address;
    private String audit_remark;
    private String avatar;
    private String bio;
    private String cname;
    private int comments;
    private String content;
    private String ctime;
    private List<String> files_path;
    private int id;
    private String iden;
    private int is_del;
    private int is_edit;
    private int is_likes;
    private int is_self;
    private String lat;
    private String likes;
    private String lon;
    private String nickname;
    private List<String> origin_file_path;
    private String share;
    private int status;
    private String status_txt;
    private int subject_id;
    private String title;
    private int type;
    private int user_id;

    protected DataBean(Parcel in) {
      address = in.readString();
      audit_remark = in.readString();
      avatar = in.readString();
      bio = in.readString();
      cname = in.readString();
      comments = in.readInt();
      content = in.readString();
      ctime = in.readString();
      files_path = in.createStringArrayList();
      id = in.readInt();
      iden = in.readString();
      is_del = in.readInt();
      is_edit = in.readInt();
      is_likes = in.readInt();
      is_self = in.readInt();
      lat = in.readString();
      likes = in.readString();
      lon = in.readString();
      nickname = in.readString();
      origin_file_path = in.createStringArrayList();
      share = in.readString();
      status = in.readInt();
      status_txt = in.readString();
      subject_id = in.readInt();
      title = in.readString();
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

    public String getCname() {
      return cname;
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

    public String getCtime() {
      return ctime;
    }

    public List<String> getFiles_path() {
      return files_path;
    }

    public int getId() {
      return id;
    }

    public String getIden() {
      return iden;
    }

    public int getIs_del() {
      return is_del;
    }

    public int getIs_edit() {
      return is_edit;
    }

    public int getIs_likes() {
      return is_likes;
    }

    public void setIs_likes(int is_likes) {
      this.is_likes = is_likes;
    }

    public int getIs_self() {
      return is_self;
    }

    public String getLat() {
      return lat;
    }

    public String getLikes() {
      return likes;
    }

    public void setLikes(String likes) {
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

    public String getShare() {
      return share;
    }

    public void setShare(String share) {
      this.share = share;
    }

    public int getStatus() {
      return status;
    }

    public String getStatus_txt() {
      return status_txt;
    }

    public int getSubject_id() {
      return subject_id;
    }

    public String getTitle() {
      return title;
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
      dest.writeString(cname);
      dest.writeInt(comments);
      dest.writeString(content);
      dest.writeString(ctime);
      dest.writeStringList(files_path);
      dest.writeInt(id);
      dest.writeString(iden);
      dest.writeInt(is_del);
      dest.writeInt(is_edit);
      dest.writeInt(is_likes);
      dest.writeInt(is_self);
      dest.writeString(lat);
      dest.writeString(likes);
      dest.writeString(lon);
      dest.writeString(nickname);
      dest.writeStringList(origin_file_path);
      dest.writeString(share);
      dest.writeInt(status);
      dest.writeString(status_txt);
      dest.writeInt(subject_id);
      dest.writeString(title);
      dest.writeInt(type);
      dest.writeInt(user_id);
    }

    public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
      @Override
      public DataBean createFromParcel(Parcel source) {
        return new DataBean(source);
      }

      @Override
      public DataBean[] newArray(int size) {
        return new DataBean[size];
      }
    };
  }
}
