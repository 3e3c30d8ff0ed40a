/*
 * Follows or unfollows a user and loads the focus and fans lists, each as one request chain
 * through a new MyLoader, bound to the view's lifecycle and wrapped in showLoading and
 * hideLoading. All four methods write an error-level log line with the tag getStudents--- when the
 * request is subscribed and again when it finishes. These lines mark the start and end of each
 * request in logcat. The two follow actions carry the caller's position back to the view with a
 * flag, 1 after doFocus and 0 after cancleFocus, so the single callback loadFocusRes serves both.
 * Failures go through ExceptionHandle to showErr.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.FocusOrFansModel;
import com.cybevo.lovejinan.presenter.contract.FocusOrFansContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class FocusOrFansPresenter extends FocusOrFansContract.Presenter {
    /**
     * Only userId is sent to the loader. position is never sent and only comes back to the view
     * through loadFocusRes.
     */
    @Override
    public void doFocus(int position,int userId) {
        new MyLoader().doFocus(userId)
                .compose(getView().<JsonObject>bindLifecycle())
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
                        // A response missing the code or msg key makes these reads throw, and the
                        // error consumer below then receives that exception.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        // There is no else here. When code is 1 the view gets
                        // loadFocusRes(position, msg, 1) and then showErrorMsg with the same msg;
                        // for any other code only showErrorMsg runs.
                        if(1==code){
                            getView().loadFocusRes(position,msg,1);
                        }
                        getView().showErrorMsg(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * This is the same chain as doFocus, using the cancleFocus loader call and reporting 0 as the
     * flag. For example, a successful call with position 3 yields loadFocusRes(3, msg, 0) followed
     * by showErrorMsg(msg).
     */
    @Override
    public void cancleFocus(int position,int userId) {
        new MyLoader().cancleFocus(userId).compose(getView().<JsonObject>bindLifecycle())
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
                            // The 0 here, against 1 in doFocus, is the only value that tells the
                            // view which action the callback reports.
                            getView().loadFocusRes(position,msg,0);
                        }
                        getView().showErrorMsg(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * The map of Integer values goes to the loader unchanged. loadFocusList runs only when the
     * model's code is 1.
     */
    @Override
    public void getFocusList(Map<String, Integer> map) {
        new MyLoader().getFocusList(map)
                .compose(getView().<FocusOrFansModel>bindLifecycle())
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
                .subscribe(new Consumer<FocusOrFansModel>() {
                    @Override
                    public void accept(FocusOrFansModel model) throws Exception {
                        if(1==model.getCode()){
                            getView().loadFocusList(model);
                        }else{
                            getView().showErrorMsg(model.getMsg());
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
     * This matches getFocusList except for the loader's getFansList call and loadFansList as the
     * success callback.
     */
    @Override
    public void getFansList(Map<String, Integer> map) {
        new MyLoader().getFansList(map)
                .compose(getView().<FocusOrFansModel>bindLifecycle())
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
                .subscribe(new Consumer<FocusOrFansModel>() {
                    @Override
                    public void accept(FocusOrFansModel model) throws Exception {
                        if(1==model.getCode()){
                            getView().loadFansList(model);
                        }else{
                            getView().showErrorMsg(model.getMsg());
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
