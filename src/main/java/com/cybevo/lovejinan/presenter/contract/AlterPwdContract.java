/*
 * Contract for password and mobile changes: a View with two string callbacks and an abstract
 * Presenter bound to it through BasePresenter<View>.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;

public interface AlterPwdContract {
    interface  View extends BaseView{
        void loadAlterPwd(String data);
        void loadAlterMobile(String data);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void doAlterPwd(String oldpwd,String newpwd);
        /**
         * Takes only the new password, where doAlterPwd also takes the old one.
         */
        public abstract void doSetPwd(String newpwd) ;

        public abstract void alterMobile(String mobile,String code);
    }
}
