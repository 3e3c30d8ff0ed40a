package com.cybevo.lovejinan.model;

/**
 * Response with the user's permissions: real-name requirements, supervision counts and display
 * switches.
 */
public class AuthManagerModel {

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

    private OtherBean other;
    private SuperviseBean supervise;
    private TaskBean task;
    private ThingBean thing;

    public OtherBean getOther() {
      return other;
    }

    public SuperviseBean getSupervise() {
      return supervise;
    }

    public TaskBean getTask() {
      return task;
    }

    public ThingBean getThing() {
      return thing;
    }

    public static class OtherBean {

      private String is_home_gray;

      public String getIs_home_gray() {
        return is_home_gray;
      }
    }

    public static class SuperviseBean {

      private SubmitSuperviseBean submitSupervise;

      public SubmitSuperviseBean getSubmitSupervise() {
        return submitSupervise;
      }

      public static class SubmitSuperviseBean {

        private DataBeanX data;

        public DataBeanX getData() {
          return data;
        }

        public static class DataBeanX {

          private int number;

          public int getNumber() {
            return number;
          }
        }
      }
    }

    public static class TaskBean {

      private InTaskBean inTask;

      public InTaskBean getInTask() {
        return inTask;
      }

      public static class InTaskBean {

        private String realname_msg;
        private boolean realname;

        public String getRealname_msg() {
          return realname_msg;
        }

        public boolean isRealname() {
          return realname;
        }
      }
    }

    public static class ThingBean {

      private SaverecordBean saverecord;

      public SaverecordBean getSaverecord() {
        return saverecord;
      }

      public static class SaverecordBean {

        private String realname_msg;
        private boolean realname;

        public String getRealname_msg() {
          return realname_msg;
        }

        public boolean isRealname() {
          return realname;
        }
      }
    }
  }
}
