/*
 * Declares the MVP contract for user-related data: profile, system notices, configuration,
 * authorization management and app version. Each Presenter getter has a View loader taking the
 * matching model type, so the presenter runs the requests and the view only renders the results.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.ConfigModel;
import com.cybevo.lovejinan.model.SystemNoticeModel;
import com.cybevo.lovejinan.model.UserModel;
import com.cybevo.lovejinan.model.VersionModel;

public interface UserInfoContract {
    interface View extends BaseView {
        void loadUserInfo(UserModel model);

        void loadSystemNotice(SystemNoticeModel model);

        void loadConfigData(ConfigModel model);

        void loadAuthManager(AuthManagerModel model);

        void loadVersion(VersionModel model);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserInfo();

        public abstract void getSystemNotice();

        public abstract void getConfigData();

        public abstract void getAuthManager();

        /**
         * temp and channel are the only inputs to the version query; the contract says nothing
         * about their format.
         */
        public abstract void getVersion(String temp, String channel);
    }
}
