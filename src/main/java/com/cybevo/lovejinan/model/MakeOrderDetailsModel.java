package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for one service order's details, with its comments and users.
 */
public class MakeOrderDetailsModel {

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

    private String address;
    private String category_name;
    private String content;
    private String date;
    private String img;
    private int is_collection;
    private int is_end;
    private int is_join;
    private List<SpotCommentBean> spot_comment;
    private List<SpotUserBean> spot_user;
    private String status_text;
    private String title;

    public String getAddress() {
      return address;
    }

    public String getCategory_name() {
      return category_name;
    }

    public String getContent() {
      return content;
    }

    public String getDate() {
      return date;
    }

    public String getImg() {
      return img;
    }

    public int getIs_collection() {
      return is_collection;
    }

    public void setIs_collection(int is_collection) {
      this.is_collection = is_collection;
    }

    public int getIs_end() {
      return is_end;
    }

    public int getIs_join() {
      return is_join;
    }

    public List<SpotCommentBean> getSpot_comment() {
      return spot_comment;
    }

    public List<SpotUserBean> getSpot_user() {
      return spot_user;
    }

    public String getStatus_text() {
      return status_text;
    }

    public String getTitle() {
      return title;
    }

    public static class SpotCommentBean {

      private String content;
      private String create_time;
      private File_url_handleBean file_url_handle;
      private float total_star;
      private UserBean user;

      public String getContent() {
        return content;
      }

      public String getCreate_time() {
        return create_time;
      }

      public File_url_handleBean getFile_url_handle() {
        return file_url_handle;
      }

      public float getTotal_star() {
        return total_star;
      }

      public UserBean getUser() {
        return user;
      }

      public static class File_url_handleBean {

        private List<String> img;
        private List<String> video;

        public List<String> getImg() {
          return img;
        }

        public List<String> getVideo() {
          return video;
        }
      }

      public static class UserBean {

        private String avatar;
        private String nickname;
        private int user_id;

        public String getAvatar() {
          return avatar;
        }

        public String getNickname() {
          return nickname;
        }

        public int getUser_id() {
          return user_id;
        }
      }
    }

    public static class SpotUserBean {

      private UserBean user;

      public UserBean getUser() {
        return user;
      }

      public static class UserBean {

        private String avatar;
        private String bio;
        private String nickname;
        private int user_id;

        public String getAvatar() {
          return avatar;
        }

        public String getBio() {
          return bio;
        }

        public String getNickname() {
          return nickname;
        }

        public int getUser_id() {
          return user_id;
        }
      }
    }
  }
}
