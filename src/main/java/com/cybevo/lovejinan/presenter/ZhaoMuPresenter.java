/*
 * Submits the given map through MyLoader.saveOrder while a loading indicator is shown. It then
 * reads the code and msg members of the raw JSON reply to report either success or the server
 * message. Request failures go through ExceptionHandle to showErr.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.ZhaoMuContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class ZhaoMuPresenter extends ZhaoMuContract.Presenter {


    @Override
    public void submitZhaoMu(Map<String,Object> map) {
        new MyLoader().saveOrder(map)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject object) throws Exception {
                        // Both members are read before the code check, so a reply lacking code or
                        // msg throws here. RxJava then passes that exception to the error consumer
                        // below, ending in showErr.
                        int code = object.get("code").getAsInt();
                        String msg = object.get("msg").getAsString();
                        if (1 == code) {
                            // On code 1 the server's msg text itself is the success payload handed
                            // to the view.
                            getView().loadSubmitZhaoMu(msg);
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
}
