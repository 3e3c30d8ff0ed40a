/*
 * Pairs a View that receives a LogoutModel with a Presenter bound to it through BasePresenter,
 * whose only request takes a single String.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.LogoutModel;

public interface LogoutContract {

    interface View extends BaseView{
        void loadLogout(LogoutModel data);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The mobile number names the account to close.
         */
        public abstract void doLogout(String mobile);
    }
}
