/*
 * Runs the address-book requests (list, add, edit, delete, set default) and reports each result to
 * the view. Every method builds a fresh MyLoader request and applies the view's bindLifecycle
 * transformer. It then shows a loading indicator on subscribe and hides it in doFinally. The
 * response's code field decides the path: 1 calls the view's success callback, and any other value
 * calls showErrorMsg with the server's msg. Thrown failures go through ExceptionHandle to showErr.
 * No state is kept between calls, so the methods can be called in any order.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AddressModel;
import com.cybevo.lovejinan.presenter.contract.AddressContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class AddressPresenter extends AddressContract.Presenter{

    /**
     * Fetches the address list and passes the whole AddressModel to loadAddressList, so the view
     * reads the entries from the model itself.
     */
    @Override
    public void getAddressList() {
        // The view's bindLifecycle transformer is applied, so the request is tied to the screen's
        // lifecycle rather than left running after it.
        new MyLoader().getAddressList()
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e("getStudents---", "doOnSubscribe");
                        // doOnSubscribe runs once per subscription, before any response arrives,
                        // so the indicator is up for the full length of the request.
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");
                        // doFinally runs after completion, after an error, or when the
                        // subscription is disposed. That means hideLoading follows every
                        // showLoading, including when the lifecycle binding ends the request
                        // early.
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<AddressModel>() {
                    @Override
                    public void accept(AddressModel addressModel) throws Exception {
                        // Only a code of exactly 1 counts as success. A response with code 0 or -1
                        // still arrives here as a normal item and is shown through showErrorMsg,
                        // not showErr.
                        if(1==addressModel.getCode()){
                            getView().loadAddressList(addressModel);
                        }else{
                            getView().showErrorMsg(addressModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This consumer gets request failures and also any exception thrown inside
                        // the success consumer above, because RxJava 2 routes those to the error
                        // consumer. ExceptionHandle turns the throwable into the form that showErr
                        // takes.
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * Forwards the caller's field map to MyLoader as it is; no field is checked here, so the
     * server decides whether the address is valid.
     */
    @Override
    public void addAddress(Map<String,Object> map) {
        new MyLoader().addAddress(map)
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
                        // JsonObject.get returns null for a missing key, so a body without "code"
                        // or "msg" throws here and ends up in showErr rather than showErrorMsg.
                        // For example, {"code":1,"msg":"m"} calls loadAddRes("m").
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadAddRes(msg);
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
     * Edit uses the same loadAddRes callback as add, so the view cannot tell from the callback
     * alone which operation succeeded.
     */
    @Override
    public void editAddress(Map<String,Object> map) {
        new MyLoader().editAddress(map)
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
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadAddRes(msg);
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
     * Deletes by id and reports the outcome through the shared loadAddRes and showErrorMsg
     * callbacks. Any list the view shows is not refreshed here.
     */
    @Override
    public void delAddress(int id){
        new MyLoader().delAddress(id)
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
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadAddRes(msg);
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
     * Marks the address with this id as the default. The reply is read as a raw JsonObject and
     * handled exactly like add, edit and delete.
     */
    @Override
    public void setDefaultAddress(int id){
        new MyLoader().setDefaultAddress(id)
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
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        // A successful response carries only the server's message string; no
                        // updated address data is passed to the view.
                        if(1==code){
                            getView().loadAddRes(msg);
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
