/*
 * Handles the login screen's three requests: sending a verification code for a mobile number,
 * logging in with that code, and logging in with a password. Each treats a response code of 1 as
 * success and otherwise shows the server message. Only the password login brackets its request
 * with showLoading and hideLoading. Both login paths hand the whole response to the same loadLogin
 * callback.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.LoginContract;

public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void getLogCode(String mobile, String event, String deviceId, String sign) {
        // The event, device id and sign values go to the loader as given, and no loading indicator
        // is shown for this request.
        new MyLoader()
                .getCode(mobile, event, deviceId, sign)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    int code = bean.get("code").getAsInt();
                    String msg = bean.get("msg").getAsString();

                    if (1 == code) {
                        getView().loadLogCode(msg);
                    } else {
                        getView().showErrorMsg(msg);
                    }
                }, throwable ->
                        getView().showErr(ExceptionHandle.handleException(throwable))
                );
    }

    @Override
    public void doLoginByCode(String phone, String code) {
        new MyLoader()
                .loginByCode(phone, code)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadLogin(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }

    @Override
    public void doLoginByPwd(String phone, String pwd) {
        new MyLoader()
                .loginByPwd(phone,pwd)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> {
                    // These error-level log entries only mark the subscribe and finally points of
                    // the request. doFinally runs whether the stream completes, fails or is
                    // disposed, so hideLoading follows showLoading on each of those paths.
                    Log.e("getStudents---","doOnSubscribe");
                    getView().showLoading();
                })
                .doFinally(()->{
                    Log.e("getStudents---","doFinally");
                    getView().hideLoading();
                })
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadLogin(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }
}
