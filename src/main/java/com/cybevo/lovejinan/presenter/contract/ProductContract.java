/*
 * Pairs a View that receives product details, the collect and add-shop-car results as JsonObject,
 * and a ShareModel with a Presenter bound to it through BasePresenter.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.ProductModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.google.gson.JsonObject;

public interface ProductContract {
    interface View extends BaseView {
        void loadProductDetails(ProductModel.DataBean data);
        void loadProductCollect(JsonObject data);
        void loadShareRes(ShareModel data);
        void loadAddShopCar(JsonObject data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getProductDetails(int id);
        public abstract void productCollect(int id);
        /**
         * doShare has the same title-and-id signature as MakeOrderContract.doShare, and both Views
         * receive a ShareModel.
         */
        public abstract void doShare(String title, int id);
        public abstract void addShopCar(int id);
    }
}
