/*
 * Pairs a View that receives a page of shop orders and a QRCodeModel with a Presenter bound to it
 * through BasePresenter. doTakeProduct takes its id as a String.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.QRCodeModel;
import com.cybevo.lovejinan.model.ShopOrderModel;

public interface ShopOrderContract {

    interface View extends BaseView {
        void loadOrder(ShopOrderModel.DataBeanX data);
        void loadTakeProduct(QRCodeModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * listType filters the orders; limit and page pick the page.
         */
        public abstract void getOrders(int listType, int limit, int page);
        public abstract void doTakeProduct(String id);
    }
}
