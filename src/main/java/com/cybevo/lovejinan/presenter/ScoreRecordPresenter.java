/*
 * Loads two kinds of paged score records, earned and used, for a given page and date. Both methods
 * build a fresh MyLoader request composed with the view's bindLifecycle transformer. They call
 * showLoading on subscribe and hideLoading in doFinally after success, error or disposal. A code
 * check then sends the model to the method's own load callback on 1, or the server msg to
 * showErrorMsg otherwise. Thrown errors are mapped by ExceptionHandle.handleException and shown
 * through showErr. The two methods differ only in the loader call and the view callback.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ScoreRecordModel;
import com.cybevo.lovejinan.presenter.contract.ScoreRecordContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ScoreRecordPresenter extends ScoreRecordContract.Presenter {

    @Override
    public void getEarnScoreRecord(int page, String date) {
        // page and date go to the loader unchanged, and the presenter keeps no paging state
        // between calls.
        new MyLoader().getEarnScoreRecord(page, date)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The error-level log lines mark when the request starts and ends; they do
                        // not affect the loading state.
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
                .subscribe(new Consumer<ScoreRecordModel>() {
                    @Override
                    public void accept(ScoreRecordModel model) throws Exception {
                        // On success the whole ScoreRecordModel goes to the view; a code of 0, for
                        // example, shows its msg instead.
                        if (1 == model.getCode()) {
                            getView().loadEarnScoreRecord(model);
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

    @Override
    public void getUseScoreRecord(int page, String date) {
        // Mirrors getEarnScoreRecord, calling the loader's used-score request and reporting to
        // loadUseScoreRecord.
        new MyLoader().getUseScoreRecord(page, date)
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
                .subscribe(new Consumer<ScoreRecordModel>() {
                    @Override
                    public void accept(ScoreRecordModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadUseScoreRecord(model);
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
