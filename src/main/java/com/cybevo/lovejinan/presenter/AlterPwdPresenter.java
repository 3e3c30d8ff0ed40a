/*
 * Sends password and phone-number changes to the server and tells the view the outcome. Each
 * method subscribes a new MyLoader request, bound to the view's lifecycle. The "code" and "msg"
 * fields are read from the JSON reply: a code of 1 goes to a success callback, and any other code
 * goes to showErrorMsg. Thrown failures go through ExceptionHandle to showErr. Only alterMobile
 * shows a loading indicator.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.AlterPwdContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class AlterPwdPresenter extends AlterPwdContract.Presenter{

    /**
     * Sets a password without asking for the old one. There is no doOnSubscribe or doFinally here,
     * so the view gets no loading indicator for this request.
     */
    @Override
    public void doSetPwd(String pwd){
        new MyLoader().doSetPwd(pwd)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // A missing "code" or "msg" key makes this line throw, and RxJava then
                        // passes the exception to the error consumer below.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadAlterPwd(msg);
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
     * Passes oldPwd and newPwd to MyLoader in that order. Success uses the same loadAlterPwd
     * callback as doSetPwd, so the view handles both the same way.
     */
    @Override
    public void doAlterPwd(String oldPwd, String newPwd) {
        new MyLoader().doAlterPwd(oldPwd,newPwd)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadAlterPwd(msg);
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
     * Changes the bound mobile number using the code supplied with it. Unlike the password
     * methods, this one shows and hides the loading indicator.
     */
    @Override
    public void alterMobile(String mobile, String code) {
        new MyLoader().alterMobile(mobile,code)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e("getStudents---", "doOnSubscribe");
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Inside accept, this local int code hides the method's String code
                        // parameter, so from here on code means the server's result code, not the
                        // code that was sent.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadAlterMobile(msg);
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
}
