/*
 * Pairs a View that receives an order list, filter data, order details, JsonObject results for
 * collect and make order, and a ShareModel with a Presenter bound to it through BasePresenter.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.MakeOrderDetailsModel;
import com.cybevo.lovejinan.model.MakeOrderListModel;
import com.cybevo.lovejinan.model.OrderFilterModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.google.gson.JsonObject;

import java.util.Map;

public interface MakeOrderContract {

    interface View extends BaseView {
        void loadOrderList(MakeOrderListModel data);
        void loadFilterData(OrderFilterModel data);
        void loadOrderDetails(MakeOrderDetailsModel.DataBean data);
        void loadCollect(JsonObject data);
        void loadMakeOrder(JsonObject data);
        void loadShareRes(ShareModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * getOrderList and getMyOrderList both take a key-value map, and the View declares only
         * one list callback, loadOrderList.
         */
        public abstract void getOrderList(Map<String, Object> data);
        public abstract void getFilterData();
        /**
         * Details take the order id, then longitude, then latitude, both coordinates as doubles.
         */
        public abstract void getMakeOrderDetails(int id, double lng, double lat);
        public abstract void getMyOrderList(Map<String, Object> map);
        public abstract void doCollect(int id);
        public abstract void makeOrder(int id);
        public abstract void doShare(String title, int id);
    }
}
