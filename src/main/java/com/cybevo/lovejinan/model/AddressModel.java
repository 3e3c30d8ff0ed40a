package com.cybevo.lovejinan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response listing the user's delivery addresses.
 */
public class AddressModel {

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
   * One address; Parcelable so it can be handed to the edit screen.
   */
  public static class DataBean implements Parcelable {

    private int id;
    private String address;
    private String city;
    private String lastname;
    private String mobile;
    private String region;
    private int status;
    private String xian;

    protected DataBean(Parcel in) {
      id = in.readInt();
      address = in.readString();
      city = in.readString();
      lastname = in.readString();
      mobile = in.readString();
      region = in.readString();
      status = in.readInt();
      xian = in.readString();
    }

    public int getId() {
      return id;
    }

    public String getAddress() {
      return address;
    }

    public String getCity() {
      return city;
    }

    public String getLastname() {
      return lastname;
    }

    public String getMobile() {
      return mobile;
    }

    public String getRegion() {
      return region;
    }

    public int getStatus() {
      return status;
    }

    public String getXian() {
      return xian;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(id);
      dest.writeString(address);
      dest.writeString(city);
      dest.writeString(lastname);
      dest.writeString(mobile);
      dest.writeString(region);
      dest.writeInt(status);
      dest.writeString(xian);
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
