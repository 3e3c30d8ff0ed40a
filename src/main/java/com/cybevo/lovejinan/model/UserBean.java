/*
 * User profile with public fields that can cross Android components as a Parcelable, writing and
 * reading all eight fields as Strings in one shared order.
 */
package com.cybevo.lovejinan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBean implements Parcelable {
  public String username;
  public String nickname;
  public String mobile;
  public String avatar;
  public int score;
  public String bio;
  public String token;
  public String user_id;

  /**
   * Needed because declaring the Parcel constructor removes Java's implicit no-argument one.
   */
  public UserBean() {

  }

  protected UserBean(Parcel in) {
    username = in.readString();
    nickname = in.readString();
    mobile = in.readString();
    avatar = in.readString();
    // score crosses the Parcel as text: 120 is written as "120" and parsed back to 120, so this
    // read must stay paired with the String.valueOf in writeToParcel.
    score = Integer.parseInt(in.readString());
    bio = in.readString();
    token = in.readString();
    user_id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(username);
    dest.writeString(nickname);
    dest.writeString(mobile);
    dest.writeString(avatar);
    dest.writeString(String.valueOf(score));
    dest.writeString(bio);
    dest.writeString(token);
    dest.writeString(user_id);
  }

  public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
    @Override
    public UserBean createFromParcel(Parcel source) {
      return new UserBean(source);
    }

    @Override
    public UserBean[] newArray(int size) {
      return new UserBean[size];
    }
  };
}
