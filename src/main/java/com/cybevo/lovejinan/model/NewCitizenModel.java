package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * Response wrapper for the citizen page: banner, categories, articles and consultations.
 */
public class NewCitizenModel {

  private DataBeanX data;

  public DataBeanX getData() {
    return data;
  }

  public static class DataBeanX {

    private List<CitizenArticleModel.DataBean> article;
    private MainBannerModel.DataBeanXX.BannerBean banner;
    private List<CategoryBean> category;
    private List<CitizenConsultingModel.DataBean> consulting;

    public List<CitizenArticleModel.DataBean> getArticle() {
      return article;
    }

    public MainBannerModel.DataBeanXX.BannerBean getBanner() {
      return banner;
    }

    public List<CategoryBean> getCategory() {
      return category;
    }

    public List<CitizenConsultingModel.DataBean> getConsulting() {
      return consulting;
    }

    public static class CategoryBean {

      private String icon;
      private int id;
      private String title;

      public String getIcon() {
        return icon;
      }

      public int getId() {
        return id;
      }

      public String getTitle() {
        return title;
      }
    }
  }
}
