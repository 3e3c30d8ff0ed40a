package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.HuoDongOrderContract;

import java.util.Map;

/**
 * Presenter for my activity orders: the list by status, check-in, check-out, cancelling, and one
 * order's details.
 */
public class HuoDongOrderPresenter extends HuoDongOrderContract.Presenter {

    /**
     * The two values go to the loader in the caller's order, which the service sends as status and
     * page.
     */
    @Override
    public void getOrders(int status, int page) {
        new MyLoader().getHuoDongOrders(status, page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadOrder(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doQianDao(Map<String, Object> map) {
        new MyLoader().doQianDao(map)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadQianDao(jsonObject);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doQianTui(Map<String, Object> map) {
        new MyLoader().doQianTui(map)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadQianTui(jsonObject);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doCancle(int or_id) {
        new MyLoader().doCancle(or_id)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadCancle(jsonObject);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void getOrderDetails(int or_id) {
        new MyLoader().getHuoDongOrderDetails(or_id)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadOrderDetails(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }
}
