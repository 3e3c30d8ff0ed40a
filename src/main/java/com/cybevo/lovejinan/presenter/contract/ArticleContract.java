/*
 * Contract that pairs a View taking article, config, auth manager and start advert models with an
 * abstract Presenter bound to that View through BasePresenter<View>. Each of the four getters has
 * a load method taking its model type.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.ArticleModel;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.ConfigModel;
import com.cybevo.lovejinan.model.StartAdvertModel;

public interface ArticleContract {
    interface View extends BaseView {
        void loadArticle(ArticleModel data);

        void loadConfigData(ConfigModel data);

        void loadAuthManager(AuthManagerModel data);
        void loadStartAdvert(StartAdvertModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * getArticle is the only request here that takes an argument, a string key.
         */
        public abstract void getArticle(String key);
        public abstract void getConfigData();

        public abstract void getAuthManager();
        public abstract void getStartAdvert();
    }
}
