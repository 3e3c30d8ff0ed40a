/*
 * Sends a ShiMing request built from a caller-supplied map, reads the ShiMing status, and requests
 * a code for a mobile number, passing each result to the view. The first two read a typed
 * ShiMingModel and wrap the request in showLoading and hideLoading. getCode reads a raw Gson
 * JsonObject and does not touch the loading indicator. In all three, code 1 goes to a load
 * callback and any other code shows the server's msg through showErrorMsg. Thrown errors go
 * through ExceptionHandle to showErr.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ShiMingModel;
import com.cybevo.lovejinan.presenter.contract.ShiMingContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class ShiMingPresenter extends ShiMingContract.Presenter {

    @Override
    public void doShiMing(Map<String, Object> map) {
        // The map goes to MyLoader unchanged; this method adds no keys and checks no values.
        new MyLoader()
                .doShiMing(map)
                .compose(getView().<ShiMingModel>bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e("getStudents---","doOnSubscribe");
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after the success or error callback, or on disposal, so
                        // the indicator is hidden whatever the server answers.
                        Log.e("getStudents---","doFinally");
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<ShiMingModel>() {
                               @Override
                               public void accept(ShiMingModel shiMingModel) throws Exception {
                                   if(1==shiMingModel.getCode()){
                                       // doShiMing and getShiMingStatus both receive a
                                       // ShiMingModel but use different view callbacks, so the
                                       // view can tell a submission result from a status lookup.
                                       getView().loadShiMingRes(shiMingModel);
                                   }else{
                                       getView().showErrorMsg(shiMingModel.getMsg());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }

    @Override
    public void getShiMingStatus() {
        new MyLoader()
                .getShiMingStatus()
                .compose(getView().<ShiMingModel>bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e("getStudents---","doOnSubscribe");
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---","doFinally");
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<ShiMingModel>() {
                               @Override
                               public void accept(ShiMingModel shiMingModel) throws Exception {
                                   if(1==shiMingModel.getCode()){
                                       getView().loadShiMingStatus(shiMingModel);
                                   }else{
                                       getView().showErrorMsg(shiMingModel.getMsg());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Same error path as doShiMing: the converted exception goes to
                                // showErr, then the indicator is hidden.
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }

    @Override
    public void getCode(String mobile, String event, String deviceId, String sign) {
        // There is no doOnSubscribe or doFinally here, so requesting the code never shows or hides
        // the loading indicator.
        new MyLoader()
                .getCode(mobile,event,deviceId,sign)
                .compose(getView().<JsonObject>bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                               @Override
                               public void accept(JsonObject jsonObject) throws Exception {
                                   // Gson's get returns null for a missing member, so a body
                                   // without code or msg throws inside this consumer. RxJava
                                   // passes that exception to the error consumer below, which
                                   // reports it through showErr.
                                   int code=jsonObject.get("code").getAsInt();
                                   // msg is read before the code check because both branches use
                                   // it. On success it is the text given to loadCode; otherwise it
                                   // is the error text.
                                   String msg=jsonObject.get("msg").getAsString();
                                   if(1==code){
                                       getView().loadCode(msg);
                                   }else{
                                       getView().showErrorMsg(msg);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }
}
