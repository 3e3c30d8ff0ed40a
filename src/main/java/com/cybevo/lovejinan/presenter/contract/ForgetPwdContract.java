/*
 * Contract for password reset: the Presenter, bound through BasePresenter<View>, requests a code
 * and resets the password with a map of parameters. Each has a View callback taking a String.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;

import java.util.Map;

public interface ForgetPwdContract {
    interface  View extends BaseView{
        void loadCode(String data);
        void loadResetPwd(String data);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * The four string arguments are positional: mobile, event, deviceId, sign.
         */
        public abstract void getCode(String mobile, String event, String deviceId, String sign);
        /**
         * Parameters go in an untyped map, so required keys are not checked at compile time.
         */
        public abstract void doResetPwd(Map<String, Object> params);
    }
}
