package com.cybevo.lovejinan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response holding a page of comments and, for snapshots and good deeds, the item they belong to.
 */
public class CommentModel {

  private int code;
  private String msg;
  private DataBeanX data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public DataBeanX getData() {
    return data;
  }

  public static class DataBeanX {

    private List<DataBean> data;
    private RelationInfoBean relationInfo;

    public List<DataBean> getData() {
      return data;
    }

    public RelationInfoBean getRelationInfo() {
      return relationInfo;
    }

    /**
     * One comment with its first replies; Parcelable so it can be handed to the comment details
     * screen.
     */
    public static class DataBean implements Parcelable {

      private String avatar;
      private String content;
      private String create_date;
      private int id;
      private int is_citizen;
      private int likes;
      private String nickname;
      private Relation_infoBean relation_info;
      private List<ReplyBean> reply;
      private int reply_count;
      private int reply_page;
      private int reply_size;
      private int user_id;
      private boolean is_likes;

      protected DataBean(Parcel in) {
        avatar = in.readString();
        content = in.readString();
        create_date = in.readString();
        id = in.readInt();
        is_citizen = in.readInt();
        likes = in.readInt();
        nickname = in.readString();
        relation_info = in.readParcelable(Relation_infoBean.class.getClassLoader());
        reply = in.createTypedArrayList(ReplyBean.CREATOR);
        reply_count = in.readInt();
        reply_page = in.readInt();
        reply_size = in.readInt();
        user_id = in.readInt();
        is_likes = in.readByte() != 0;
      }

      public String getAvatar() {
        return avatar;
      }

      public String getContent() {
        return content;
      }

      public String getCreate_date() {
        return create_date;
      }

      public int getId() {
        return id;
      }

      public int getIs_citizen() {
        return is_citizen;
      }

      public int getLikes() {
        return likes;
      }

      public void setLikes(int likes) {
        this.likes = likes;
      }

      public String getNickname() {
        return nickname;
      }

      public Relation_infoBean getRelation_info() {
        return relation_info;
      }

      public List<ReplyBean> getReply() {
        return reply;
      }

      public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
      }

      public int getReply_count() {
        return reply_count;
      }

      public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
      }

      public int getReply_page() {
        return reply_page;
      }

      public void setReply_page(int reply_page) {
        this.reply_page = reply_page;
      }

      public int getReply_size() {
        return reply_size;
      }

      public void setReply_size(int reply_size) {
        this.reply_size = reply_size;
      }

      public int getUser_id() {
        return user_id;
      }

      public boolean isIs_likes() {
        return is_likes;
      }

      public void setIs_likes(boolean is_likes) {
        this.is_likes = is_likes;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(content);
        dest.writeString(create_date);
        dest.writeInt(id);
        dest.writeInt(is_citizen);
        dest.writeInt(likes);
        dest.writeString(nickname);
        dest.writeParcelable(relation_info, flags);
        dest.writeTypedList(reply);
        dest.writeInt(reply_count);
        dest.writeInt(reply_page);
        dest.writeInt(reply_size);
        dest.writeInt(user_id);
        dest.writeByte((byte) (is_likes ? 1 : 0));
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

      public static class Relation_infoBean implements Parcelable {

        private String comments;
        private int user_id;

        protected Relation_infoBean(Parcel in) {
          comments = in.readString();
          user_id = in.readInt();
        }

        public String getComments() {
          return comments;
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
          dest.writeString(comments);
          dest.writeInt(user_id);
        }

        public static final Parcelable.Creator<Relation_infoBean> CREATOR = new Parcelable.Creator<Relation_infoBean>() {
          @Override
          public Relation_infoBean createFromParcel(Parcel source) {
            return new Relation_infoBean(source);
          }

          @Override
          public Relation_infoBean[] newArray(int size) {
            return new Relation_infoBean[size];
          }
        };
      }

      public static class ReplyBean implements Parcelable {

        private String avatar;
        private String content;
        private String create_date;
        private int id;
        private int is_citizen;
        private int likes;
        private String nickname;
        private Relation_infoBean relation_info;
        private Reply_contentBean reply_content;
        private int user_id;
        private boolean is_likes;

        protected ReplyBean(Parcel in) {
          avatar = in.readString();
          content = in.readString();
          create_date = in.readString();
          id = in.readInt();
          is_citizen = in.readInt();
          likes = in.readInt();
          nickname = in.readString();
          relation_info = in.readParcelable(Relation_infoBean.class.getClassLoader());
          reply_content = in.readParcelable(Reply_contentBean.class.getClassLoader());
          user_id = in.readInt();
          is_likes = in.readByte() != 0;
        }

        public String getAvatar() {
          return avatar;
        }

        public String getContent() {
          return content;
        }

        public String getCreate_date() {
          return create_date;
        }

        public int getId() {
          return id;
        }

        public int getIs_citizen() {
          return is_citizen;
        }

        public int getLikes() {
          return likes;
        }

        public void setLikes(int likes) {
          this.likes = likes;
        }

        public String getNickname() {
          return nickname;
        }

        public Relation_infoBean getRelation_info() {
          return relation_info;
        }

        public Reply_contentBean getReply_content() {
          return reply_content;
        }

        public int getUser_id() {
          return user_id;
        }

        public boolean isIs_likes() {
          return is_likes;
        }

        public void setIs_likes(boolean is_likes) {
          this.is_likes = is_likes;
        }

        @Override
        public int describeContents() {
          return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
          dest.writeString(avatar);
          dest.writeString(content);
          dest.writeString(create_date);
          dest.writeInt(id);
          dest.writeInt(is_citizen);
          dest.writeInt(likes);
          dest.writeString(nickname);
          dest.writeParcelable(relation_info, flags);
          dest.writeParcelable(reply_content, flags);
          dest.writeInt(user_id);
          dest.writeByte((byte) (is_likes ? 1 : 0));
        }

        public static final Parcelable.Creator<ReplyBean> CREATOR = new Parcelable.Creator<ReplyBean>() {
          @Override
          public ReplyBean createFromParcel(Parcel source) {
            return new ReplyBean(source);
          }

          @Override
          public ReplyBean[] newArray(int size) {
            return new ReplyBean[size];
          }
        };

        public static class Relation_infoBean implements Parcelable {

          private int user_id;

          protected Relation_infoBean(Parcel in) {
            user_id = in.readInt();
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
            dest.writeInt(user_id);
          }

          public static final Parcelable.Creator<Relation_infoBean> CREATOR = new Parcelable.Creator<Relation_infoBean>() {
            @Override
            public Relation_infoBean createFromParcel(Parcel source) {
              return new Relation_infoBean(source);
            }

            @Override
            public Relation_infoBean[] newArray(int size) {
              return new Relation_infoBean[size];
            }
          };
        }

        public static class Reply_contentBean implements Parcelable {

          private String content;
          private String nickname;

          protected Reply_contentBean(Parcel in) {
            content = in.readString();
            nickname = in.readString();
          }

          public String getContent() {
            return content;
          }

          public String getNickname() {
            return nickname;
          }

          @Override
          public int describeContents() {
            return 0;
          }

          @Override
          public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(nickname);
          }

          public static final Parcelable.Creator<Reply_contentBean> CREATOR = new Parcelable.Creator<Reply_contentBean>() {
            @Override
            public Reply_contentBean createFromParcel(Parcel source) {
              return new Reply_contentBean(source);
            }

            @Override
            public Reply_contentBean[] newArray(int size) {
              return new Reply_contentBean[size];
            }
          };
        }
      }
    }

    public static class RelationInfoBean {

      private String address;
      private String avatar;
      private String bio;
      private String category_name;
      private int comments;
      private String content;
      private String createtime;
      private List<String> files_path;
      private int is_self;
      private int like_status;
      private int likes;
      private String nickname;
      private String score_txt;
      private int share;
      private int type;

      public String getAddress() {
        return address;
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

      public String getContent() {
        return content;
      }

      public String getCreatetime() {
        return createtime;
      }

      public List<String> getFiles_path() {
        return files_path;
      }

      public int getIs_self() {
        return is_self;
      }

      public int getLike_status() {
        return like_status;
      }

      public int getLikes() {
        return likes;
      }

      public String getNickname() {
        return nickname;
      }

      public String getScore_txt() {
        return score_txt;
      }

      public int getShare() {
        return share;
      }

      public int getType() {
        return type;
      }
    }
  }
}
