/*
 * Makes two independent requests through MyLoader, its getCode and forgetPwd calls, with no
 * loading indicator. Both responses arrive as raw JsonObjects whose code and msg are read by key
 * name. Code 1 sends msg to the success callback, any other code sends it to showErrorMsg, and
 * thrown errors go through ExceptionHandle to showErr.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.ForgetPwdContract;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ForgetPwdPresenter extends ForgetPwdContract.Presenter {

    /**
     * All four arguments go to the loader as given; the presenter computes no sign of its own. On
     * code 1 loadCode receives only the msg text.
     */
    @Override
    public void getCode(String mobile,String event,String deviceId,String sign) {
        new MyLoader().getCode(mobile,event,deviceId,sign)
                .compose(getView().<JsonObject>bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadCode(msg);
                        }else{
                            getView().showErrorMsg(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * The map goes to forgetPwd as given. A missing code or msg key throws inside the consumer and
     * ends in showErr; on code 1 loadResetPwd receives the msg.
     */
    @Override
    public void doResetPwd(Map<String, Object> map) {
        new MyLoader().forgetPwd(map).compose(getView().<JsonObject>bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadResetPwd(msg);
                        }else {
                            getView().showErrorMsg(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }
}
