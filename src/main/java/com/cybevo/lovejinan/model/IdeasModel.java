package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for a page of idea activities, each with its questions and answers.
 */
public class IdeasModel {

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

  public static class DataBean {

    private int id;
    private String name;
    private List<ProblemBean> problem;
    private String score;

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public List<ProblemBean> getProblem() {
      return problem;
    }

    public String getScore() {
      return score;
    }

    public static class ProblemBean {

      private List<ListBean> list;
      private int problem_id;
      private String title;

      public List<ListBean> getList() {
        return list;
      }

      public int getProblem_id() {
        return problem_id;
      }

      public String getTitle() {
        return title;
      }

      public static class ListBean {

        private String content;
        private int my_reply;

        public String getContent() {
          return content;
        }

        public int getMy_reply() {
          return my_reply;
        }
      }
    }
  }
}
