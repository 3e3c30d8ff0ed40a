package com.cybevo.lovejinan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A good-deed or snapshot post handed to its edit screen; Parcelable for the Intent.
 */
public class GoodOrSuiShouPaiBean implements Parcelable {

  private String address;
  private String cname;
  private String content;
  private List<String> files_path;
  private int id;
  private String lat;
  private String lon;
  private String nickname;
  private int type;

  public GoodOrSuiShouPaiBean() {
  }

  protected GoodOrSuiShouPaiBean(Parcel in) {
    address = in.readString();
    cname = in.readString();
    content = in.readString();
    files_path = in.createStringArrayList();
    id = in.readInt();
    lat = in.readString();
    lon = in.readString();
    nickname = in.readString();
    type = in.readInt();
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCname() {
    return cname;
  }

  public void setCname(String cname) {
    this.cname = cname;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public List<String> getFiles_path() {
    return files_path;
  }

  public void setFiles_path(List<String> files_path) {
    this.files_path = files_path;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getLat() {
    return lat;
  }

  public void setLat(String lat) {
    this.lat = lat;
  }

  public String getLon() {
    return lon;
  }

  public void setLon(String lon) {
    this.lon = lon;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(address);
    dest.writeString(cname);
    dest.writeString(content);
    dest.writeStringList(files_path);
    dest.writeInt(id);
    dest.writeString(lat);
    dest.writeString(lon);
    dest.writeString(nickname);
    dest.writeInt(type);
  }

  public static final Parcelable.Creator<GoodOrSuiShouPaiBean> CREATOR = new Parcelable.Creator<GoodOrSuiShouPaiBean>() {
    @Override
    public GoodOrSuiShouPaiBean createFromParcel(Parcel source) {
      return new GoodOrSuiShouPaiBean(source);
    }

    @Override
    public GoodOrSuiShouPaiBean[] newArray(int size) {
      return new GoodOrSuiShouPaiBean[size];
    }
  };
}
