/*
 * Pairs a View that receives the ShopCar, the add and delete goods results, and the order
 * creation, payment and ShopCar deletion results with a Presenter bound to it through
 * BasePresenter.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.ShopCarModel;
import com.google.gson.JsonObject;

public interface ShopCarContract {

    interface View extends BaseView {
        void loadShopCar(ShopCarModel data);
        void loadAddGoods(int type, JsonObject jsonObject);
        void loadDelGoods(int type, JsonObject jsonObject);
        void loadCreateOrder(JsonObject jsonObject);
        void loadPayOrder(JsonObject jsonObject);
        void loadShopCarDel(JsonObject jsonObject);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getShopCar();
        /**
         * addCoods and delGoods take a position and a goodsId. loadAddGoods and loadDelGoods
         * receive an int type with their JsonObject result.
         */
        public abstract void addCoods(int position, int goodsId);
        public abstract void delGoods(int position, int goodsId);
        /**
         * ids and numbers are each passed as a single String, as is the ids argument of
         * delShopCar.
         */
        public abstract void createOrder(String ids, String numbers,String appointment,String remark);
        public abstract void payOrder(String token, String payType,String pwd);
        public abstract void delShopCar(String ids);
    }
}
