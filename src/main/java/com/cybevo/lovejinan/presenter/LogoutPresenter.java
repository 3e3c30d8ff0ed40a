/*
 * Sends one logout request and reports the result to the contract's view without a loading
 * indicator.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.LogoutContract;

/**
 * Presenter that logs the account out with the given mobile number.
 */
public class LogoutPresenter extends LogoutContract.Presenter {
    @Override
    public void doLogout(String mobile) {
        new MyLoader()
                .logoutAccount(mobile)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    // A code of 1 hands the whole response to loadLogout, and any other code shows
                    // the server's message instead.
                    if (1 == bean.getCode())
                        getView().loadLogout(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }
}
