package com.cybevo.lovejinan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response listing good-deed posts.
 */
public class GoodJinJiModel {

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
   * One post; Parcelable so it can be handed to the details screen, and extended by
   * GoodDetailsModel.
   */
  public static class DataBean implements Parcelable {

    private String address;
    private String avatar;
    private String bio;
    private String cname;
    private int comments;
    private String content;
    private String ctime;
    private List<String> files_path;
    private int id;
    private String iden;
    private int is_likes;
    private int is_me;
    private String lat;
    private int likes;
    private String lon;
    private String nickname;
    private int share;
    private String status_txt;
    private int subject_id;
    private String title;
    private int type;
    private int user_id;

    protected DataBean(Parcel in) {
      address = in.readString();
      avatar = in.readString();
      bio = in.readString();
      cname = in.readString();
      comments = in.readInt();
      content = in.readString();
      ctime = in.readString();
      files_path = in.createStringArrayList();
      id = in.readInt();
      iden = in.readString();
      is_likes = in.readInt();
      is_me = in.readInt();
      lat = in.readString();
      likes = in.readInt();
      lon = in.readString();
      nickname = in.readString();
      share = in.readInt();
      status_txt = in.readString();
      subject_id = in.readInt();
      title = in.readString();
      type = in.readInt();
      user_id = in.readInt();
    }

    public String getAddress() {
      return address;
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

    public int getIs_likes() {
      return is_likes;
    }

    public void setIs_likes(int is_likes) {
      this.is_likes = is_likes;
    }

    public int getIs_me() {
      return is_me;
    }

    public String getLat() {
      return lat;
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

    public int getShare() {
      return share;
    }

    public void setShare(int share) {
      this.share = share;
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
      dest.writeString(avatar);
      dest.writeString(bio);
      dest.writeString(cname);
      dest.writeInt(comments);
      dest.writeString(content);
      dest.writeString(ctime);
      dest.writeStringList(files_path);
      dest.writeInt(id);
      dest.writeString(iden);
      dest.writeInt(is_likes);
      dest.writeInt(is_me);
      dest.writeString(lat);
      dest.writeInt(likes);
      dest.writeString(lon);
      dest.writeString(nickname);
      dest.writeInt(share);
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
