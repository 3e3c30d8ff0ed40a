package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.GroupAskingContract;

import java.util.Map;

/**
 * Presenter for a group's evaluation surveys: the survey list, answer submission and sharing.
 */
public class GroupAskingPresenter extends GroupAskingContract.Presenter {

    /**
     * The four values go to the loader in the order the caller gives them, which the service sends
     * as page, limit, id and type_id.
     */
    @Override
    public void getAskingList(int typeId, int page, int pageSize, int userType) {
        new MyLoader().getGroupAskingList(typeId, page, pageSize, userType)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadAskingList(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void submitAsking(String params) {
        new MyLoader().subjectGroupAsking(params)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadSubmitAsking(msg);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doShare(String type, int id) {
        new MyLoader().doShare(type, id)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadShareRes(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void submitDaTi(Map<String, Object> params) {
        new MyLoader().submitDaTi(params)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadSubmitDaTi(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }
}
