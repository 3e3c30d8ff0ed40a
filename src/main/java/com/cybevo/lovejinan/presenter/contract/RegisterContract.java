/*
 * Pairs a View that receives the registered user info and a String code result with a Presenter
 * bound to it through BasePresenter. The code request takes the same four String parameters as
 * LoginContract.getLogCode.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.LogAndRegModel;

public interface RegisterContract {

    interface View extends BaseView {
        void loadRegister(LogAndRegModel.DataBean.UserinfoBean data);
        void loadRegCode(String data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void doRegister(String mobile, String code, String password);
        public abstract void getRegCode(String mobile,String event,String deviceId,String sign);
    }
}
