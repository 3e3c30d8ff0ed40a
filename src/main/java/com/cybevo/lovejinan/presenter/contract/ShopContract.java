package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.ShopBannerModel;
import com.cybevo.lovejinan.model.ShopModel;
import com.cybevo.lovejinan.model.tabbean.ShopTypeModel;

/**
 * Contract for the shop screen: product list, banner and shop types.
 */
public interface ShopContract {

    interface View extends BaseView {
        void loadShopList(ShopModel data);
        void loadBanner(ShopBannerModel data);
        void loadShopType(ShopTypeModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * cateId picks the shop category; page is passed through as given.
         */
        public abstract void getShopList(int cateId, int page);
        /**
         * Id and mark are sent unchanged to pick which banner to return.
         */
        public abstract void getBanner(int id, String mark);
        public abstract void getShopType();
    }
}
