package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.GroupContract;

import java.util.Map;

/**
 * Presenter for the group list with its filters, and for a group's details and content tabs
 * (articles, activities, goods). The filter options load without a loading indicator.
 */
public class GroupPresenter extends GroupContract.Presenter {

    @Override
    public void getFilter() {
        new MyLoader().getFilter()
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadFilterData(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void getGroupCms(Map<String, Object> param) {
        new MyLoader().getGroupCms(param)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadGroupCms(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void getGroupGoods(Map<String, Object> param) {
        new MyLoader().getGroupGoods(param)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadGroupGoods(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * type is not sent; it is handed back with the result so the view knows what asked for it.
     */
    @Override
    public void getGroupDetails(int type, Map<String, Object> param) {
        new MyLoader().getGroupDetails(param)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadGroupDetailsType(type, bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void getGroupSubject(Map<String, Object> param) {
        new MyLoader().getGroupSubject(param)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadGroupSubject(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void getGroupList(Map<String, Object> param) {
        new MyLoader().getGroupList(param)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadGroupList(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }
}
