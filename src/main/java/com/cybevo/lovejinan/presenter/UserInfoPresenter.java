/*
 * Fetches user info, config data, authorization-manager data, the system notice and version
 * information. Each is an independent request on a new MyLoader, bound by the view's bindLifecycle
 * transformer, and none of them toggles a loading indicator. The first three check the response
 * code and load only on code 1, while the notice and version models reach the view without a
 * check. Failures differ as well: the first three give the view no callback, while the last two
 * report through showErr.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.ConfigModel;
import com.cybevo.lovejinan.model.SystemNoticeModel;
import com.cybevo.lovejinan.model.UserModel;
import com.cybevo.lovejinan.model.VersionModel;
import com.cybevo.lovejinan.presenter.contract.UserInfoContract;

import io.reactivex.functions.Consumer;

public class UserInfoPresenter extends UserInfoContract.Presenter {
    /**
     * On code 1 the user model is loaded; on any other code its message is shown. A failed request
     * produces no view callback.
     */
    @Override
    public void getUserInfo() {
        new MyLoader().getUserInfo()
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<UserModel>() {
                    @Override
                    public void accept(UserModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadUserInfo(model);
                        } else {
                            getView().showErrorMsg(model.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    // Present so RxJava has an error consumer and does not report the failure as
                    // unhandled; the view is left untouched.
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
    }
    @Override
    public void getConfigData() {

        new MyLoader().getConfigData()
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ConfigModel>() {
                    @Override
                    public void accept(ConfigModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadConfigData(model);
                        } else {
                            // Concatenating with the empty string turns a null message into the
                            // text "null" before it reaches showErrorMsg.
                            getView().showErrorMsg("" + model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
    }

    /**
     * Matches HuoDongGvPresenter.getAuthManager step for step: the code-1 check, the concatenated
     * message and the empty error consumer.
     */
    @Override
    public void getAuthManager() {
        new MyLoader().getAuthManager()
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<AuthManagerModel>() {
                    @Override
                    public void accept(AuthManagerModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadAuthManager(model);
                        } else {
                            getView().showErrorMsg("" + model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
    }

    @Override
    public void getSystemNotice() {
        new MyLoader().getSystemNotice()
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<SystemNoticeModel>() {
                    @Override
                    public void accept(SystemNoticeModel model) throws Exception {
                        // There is no code check here, so whatever code the notice model carries,
                        // it goes straight to loadSystemNotice.
                        getView().loadSystemNotice(model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }

    @Override
    public void getVersion(String client,String version) {
        new MyLoader().getVersion(client,version)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<VersionModel>() {
                    @Override
                    public void accept(VersionModel model) throws Exception {
                        getView().loadVersion(model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Unlike the user, config and auth requests above, a failure here reaches
                        // the view through showErr.
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }


}
