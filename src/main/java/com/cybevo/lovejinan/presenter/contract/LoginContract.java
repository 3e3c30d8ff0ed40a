package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.LogAndRegModel;

/**
 * Contract for signing in by password or by text code.
 */
public interface LoginContract {
    interface View extends BaseView {
        void loadLogin(LogAndRegModel data);
        void loadLogCode(String data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void doLoginByPwd(String phone, String pwd);
        public abstract void doLoginByCode(String phone, String code);
        /**
         * Event, deviceId and sign go with the mobile number on the code request and must match what
         * the server expects.
         */
        public abstract void getLogCode(String mobile,String event,String deviceId,String sign);
    }
}
