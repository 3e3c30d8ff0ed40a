package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response holding a questionnaire category and its surveys.
 */
public class AskingModel {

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

    private String message;
    private List<SurveyListBean> survey_list;
    private Type_infoBean type_info;

    public String getMessage() {
      return message;
    }

    public List<SurveyListBean> getSurvey_list() {
      return survey_list;
    }

    public Type_infoBean getType_info() {
      return type_info;
    }

    public static class SurveyListBean {

      private String category_name;
      private String clickMsg;
      private String endtime;
      private int id;
      private String image;
      private int isanswer;
      private int ispreanswer;
      private String name;
      private String organization;
      private String score;
      private String starttime;
      private int state;
      private String survey_url;
      private String tips;

      public String getCategory_name() {
        return category_name;
      }

      public String getClickMsg() {
        return clickMsg;
      }

      public String getEndtime() {
        return endtime;
      }

      public int getId() {
        return id;
      }

      public String getImage() {
        return image;
      }

      public int getIsanswer() {
        return isanswer;
      }

      public int getIspreanswer() {
        return ispreanswer;
      }

      public String getName() {
        return name;
      }

      public String getOrganization() {
        return organization;
      }

      public String getScore() {
        return score;
      }

      public String getStarttime() {
        return starttime;
      }

      public int getState() {
        return state;
      }

      public String getSurvey_url() {
        return survey_url;
      }

      public String getTips() {
        return tips;
      }
    }

    public static class Type_infoBean {

      private String description;
      private String imgage;
      private String title;

      public String getDescription() {
        return description;
      }

      public String getImgage() {
        return imgage;
      }

      public String getTitle() {
        return title;
      }
    }
  }
}
