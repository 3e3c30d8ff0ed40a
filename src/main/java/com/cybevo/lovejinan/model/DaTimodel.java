package com.cybevo.lovejinan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Response to submitting quiz answers.
 */
public class DaTimodel {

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

    private AnswerinfoBean answerinfo;

    public AnswerinfoBean getAnswerinfo() {
      return answerinfo;
    }

    /**
     * The quiz result; Parcelable so it can be handed to the result screen.
     */
    public static class AnswerinfoBean implements Parcelable {

      private String exceed_percent;
      private String grade_image;
      private String grade_text;
      private int id;
      private int score;
      private String tips;

      protected AnswerinfoBean(Parcel in) {
        exceed_percent = in.readString();
        grade_image = in.readString();
        grade_text = in.readString();
        id = in.readInt();
        score = in.readInt();
        tips = in.readString();
      }

      public String getExceed_percent() {
        return exceed_percent;
      }

      public String getGrade_image() {
        return grade_image;
      }

      public String getGrade_text() {
        return grade_text;
      }

      public int getId() {
        return id;
      }

      public int getScore() {
        return score;
      }

      public String getTips() {
        return tips;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(exceed_percent);
        dest.writeString(grade_image);
        dest.writeString(grade_text);
        dest.writeInt(id);
        dest.writeInt(score);
        dest.writeString(tips);
      }

      public static final Parcelable.Creator<AnswerinfoBean> CREATOR = new Parcelable.Creator<AnswerinfoBean>() {
        @Override
        public AnswerinfoBean createFromParcel(Parcel source) {
          return new AnswerinfoBean(source);
        }

        @Override
        public AnswerinfoBean[] newArray(int size) {
          return new AnswerinfoBean[size];
        }
      };
    }
  }
}
