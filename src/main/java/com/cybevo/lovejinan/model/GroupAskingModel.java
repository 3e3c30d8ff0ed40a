package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response holding a group's questionnaire category and its surveys.
 */
public class GroupAskingModel {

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

    private List<SurveyListBean> survey_list;
    private Type_infoBean type_info;

    public List<SurveyListBean> getSurvey_list() {
      return survey_list;
    }

    public Type_infoBean getType_info() {
      return type_info;
    }

    public static class SurveyListBean {

      private int isanswer;
      private int ispreanswer;
      private String name;
      private String survey_url;
      private String tips;

      public int getIsanswer() {
        return isanswer;
      }

      public int getIspreanswer() {
        return ispreanswer;
      }

      public String getName() {
        return name;
      }

      public String getSurvey_url() {
        return survey_url;
      }

      public String getTips() {
        return tips;
      }
    }

    public static class Type_infoBean {

      private String imgage;
      private String title;

      public String getImgage() {
        return imgage;
      }

      public String getTitle() {
        return title;
      }
    }
  }
}
