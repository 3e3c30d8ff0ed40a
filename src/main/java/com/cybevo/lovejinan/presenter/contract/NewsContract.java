/*
 * Pairs a View that receives a news list, a banner and the news types with a Presenter bound to it
 * through BasePresenter.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.NewsModel;
import com.cybevo.lovejinan.model.tabbean.NewsTypeModel;
import com.cybevo.lovejinan.model.tabbean.ShopTypeModel;

public interface NewsContract {
    interface View extends BaseView {
        void loadNewsList(NewsModel data);
        /**
         * The banner arrives as ShopTypeModel, the same type ShopContract's loadShopType receives,
         * not as a news-specific model.
         */
        void loadBanner(ShopTypeModel data);
        void loadNewsType(NewsTypeModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * channelId picks the news channel and page the page within it.
         */
        public abstract void getNewsList(int channelId, int page);
        public abstract void getBanner();
        public abstract void getNewsType();
    }
}
