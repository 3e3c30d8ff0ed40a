/*
 * Fetches the notification count and a paged notification list, each through a fresh MyLoader
 * request bound with the view's bindLifecycle transformer. A reply with code 1 goes to the
 * matching load callback. Other codes show the server message through ToastUtils directly rather
 * than through the view. Thrown errors are mapped by ExceptionHandle.handleException and sent to
 * showErr. Only the list request toggles the loading indicator.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.NotifyListModel;
import com.cybevo.lovejinan.model.NotifyNumModel;
import com.cybevo.lovejinan.presenter.contract.NotifyContract;
import com.cybevo.lovejinan.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class NotifyPresenter extends NotifyContract.Presenter {
    @Override
    public void getNotifyNum() {
        // The count request shows no loading indicator, so a failure is visible only as a toast or
        // through showErr.
        new MyLoader().getNotifyNum()
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<NotifyNumModel>() {
                    @Override
                    public void accept(NotifyNumModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadNotifyNum(model);
                        } else {
                            ToastUtils.showToast(model.getMsg());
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
    public void getNotifyList(String type, int page, int pageSize) {
        // type, page and pageSize pass through unchanged; for example, page 2 with pageSize 10
        // asks the loader for that second page, and the presenter keeps no paging state of its
        // own.
        new MyLoader().getNotifyList(type, page, pageSize)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // showLoading runs on subscribe, and doFinally hides the indicator after
                        // success, error or disposal.
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<NotifyListModel>() {
                    @Override
                    public void accept(NotifyListModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadNotifyList(model);
                        } else {
                            ToastUtils.showToast(model.getMsg());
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
