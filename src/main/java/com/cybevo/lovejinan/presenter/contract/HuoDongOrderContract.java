/*
 * Pairs a View that receives an order list, order details, and the JsonObject results of QianDao,
 * QianTui and Cancle with a Presenter bound to it through BasePresenter.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.HuoDongOrderModel;
import com.cybevo.lovejinan.model.HuodongOrderDetailsModel;
import com.google.gson.JsonObject;

import java.util.Map;

public interface HuoDongOrderContract {
    interface View extends BaseView{
        void loadOrder(HuoDongOrderModel data);
        void loadQianDao(JsonObject data);
        void loadQianTui(JsonObject data);
        void loadCancle(JsonObject data);
        void loadOrderDetails(HuodongOrderDetailsModel huodongOrderDetailsModel);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Status picks which kind of order to list and page picks the page of results.
         */
        public abstract void getOrders(int status, int page);
        /**
         * QianDao and QianTui take a map of request fields. Cancle and the details request take
         * only the int or_id.
         */
        public abstract void doQianDao(Map<String, Object> map);
        public abstract void doQianTui(Map<String,Object> map);
        public abstract void doCancle(int or_id);
        public abstract void getOrderDetails(int or_id);
    }
}
