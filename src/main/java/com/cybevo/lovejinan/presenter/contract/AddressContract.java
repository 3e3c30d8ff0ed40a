/*
 * Declares the address feature's contract: a View with two load callbacks and an abstract
 * Presenter typed to that View through BasePresenter<View>. Every Presenter method returns void,
 * so a caller gets nothing back from the call itself.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.AddressModel;

import java.util.Map;

public interface AddressContract {
    interface  View extends BaseView{
        void loadAddressList(AddressModel data);
        void loadAddRes(String data);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getAddressList();
        public abstract void delAddress(int addressId);
        public abstract void setDefaultAddress(int addressId);
        /**
         * addAddress and editAddress take an untyped map, so key names and value types are not
         * checked at compile time.
         */
        public abstract void addAddress(Map<String, Object> params);
        public abstract void editAddress(Map<String, Object> params);

    }
}
