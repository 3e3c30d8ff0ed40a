/*
 * Runs the HuoDong order and shop order requests and an authorization-manager lookup, each on a
 * new MyLoader, and reports the outcome to the attached view. Every chain first goes through the
 * view's bindLifecycle transformer before any callback is attached. Each typed reply ends in one
 * of three outcomes: its load callback on code 1, showErrorMsg with the server message on any
 * other code, or an error path for failed requests. getView() is called again inside each callback
 * rather than captured once.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.HuoDongGvModel;
import com.cybevo.lovejinan.presenter.contract.HuoDongGvContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Presenter for HuoDongGvContract; the two order count requests show a loading indicator around
 * each request.
 */
public class HuoDongGvPresenter extends HuoDongGvContract.Presenter {
    /**
     * showLoading runs when the subscription starts and hideLoading runs in doFinally. RxJava runs
     * doFinally after success, after an error and after disposal alike, so the indicator is
     * cleared on every way the request can end.
     */
    @Override
    public void getHuoDongOrder(int version) {
        new MyLoader().getHuoDongOrder(version)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e("getStudents---", "doOnSubscribe");

                        // doOnSubscribe fires before any reply can arrive, so showLoading always
                        // comes before loadHuoDongOrder, showErrorMsg or showErr.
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
                .subscribe(new Consumer<HuoDongGvModel>() {
                    @Override
                    public void accept(HuoDongGvModel model) throws Exception {
                        // Only code 1 counts as success. For example, a reply with code 0 sends
                        // model.getMsg() to showErrorMsg, and loadHuoDongOrder is not called.
                        if (1 == model.getCode()) {
                            getView().loadHuoDongOrder(model);
                        } else {
                            getView().showErrorMsg(model.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Transport or parsing failures skip the code check and come here.
                        // ExceptionHandle.handleException converts the Throwable into what showErr
                        // takes.
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }
    /**
     * Same shape as getHuoDongOrder, with two differences: it calls MyLoader.getShopOrder, and it
     * reports success through loadShopOrder. The reply is still a HuoDongGvModel.
     */
    @Override
    public void getShopOrder(int version) {
        new MyLoader().getShopOrder(version)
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
                .subscribe(new Consumer<HuoDongGvModel>() {
                    @Override
                    public void accept(HuoDongGvModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadShopOrder(model);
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

    /**
     * Unlike the two order requests, this lookup shows no loading indicator.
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
                            // String concatenation turns a null message into the text "null", so
                            // showErrorMsg never receives a null reference here.
                            getView().showErrorMsg("" + model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Supplying this consumer, even empty, keeps RxJava from reporting the failure
                    // as unhandled; the view gets no callback for it.
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
    }
}
