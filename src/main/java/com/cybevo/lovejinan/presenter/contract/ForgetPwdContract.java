package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;

import java.util.Map;

/**
 * The code request is separate from the reset, so the reset map is expected to include the
 * received code.
 */
public interface ForgetPwdContract {
    interface  View extends BaseView{
        void loadCode(String data);
        void loadResetPwd(String data);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * The four string arguments are positional: scene, account, mobile, validate.
         */
        public abstract void getCode(String scene, String account, String mobile, String validate);
        public abstract void doResetPwd(Map<String, Object> params);
    }
}
