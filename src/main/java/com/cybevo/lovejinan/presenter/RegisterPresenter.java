/*
 * Requests a registration code and submits a registration, each through a fresh MyLoader request
 * composed with the view's bindLifecycle transformer and without a loading indicator. Code 1 means
 * success. Other codes send the server msg to showErrorMsg, and thrown errors are mapped by
 * ExceptionHandle.handleException for showErr.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.LogAndRegModel;
import com.cybevo.lovejinan.presenter.contract.RegisterContract;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

public class RegisterPresenter extends RegisterContract.Presenter {
    @Override
    public void getRegCode(String mobile, String event, String deviceId, String sign) {
        // All four arguments pass straight to the loader's getCode; the presenter adds no signing
        // or checks of its own.
        new MyLoader().getCode(mobile, event, deviceId, sign)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject json) throws Exception {
                        // Both fields are read before branching, so a reply missing either one
                        // throws and lands in the error consumer; on success only msg reaches
                        // loadRegCode.
                        int code = json.get("code").getAsInt();
                        String msg = json.get("msg").getAsString();
                        if (1 == code) {
                            getView().loadRegCode(msg);
                        } else {
                            getView().showErrorMsg(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }

    @Override
    public void doRegister(String mobile, String code, String password) {
        new MyLoader().register(mobile, code, password)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<LogAndRegModel>() {
                    @Override
                    public void accept(LogAndRegModel model) throws Exception {
                        if (1 == model.getCode()) {
                            // Only the nested user info is passed on; a success reply whose data
                            // is null would throw here and be routed to showErr.
                            getView().loadRegister(model.getData().getUserinfo());
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }
}
