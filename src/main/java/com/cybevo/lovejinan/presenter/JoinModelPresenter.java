/*
 * Requests the join model for one activity and routes the outcome to the contract's view. A
 * loading indicator brackets the request, a response code of 1 delivers the data, and any other
 * code or a thrown error is shown as a message.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.JoinModelContract;

public class JoinModelPresenter extends JoinModelContract.Presenter {
    @Override
    public void getJoinModel(int activity_id) {
        new MyLoader()
                .getJoinModel(activity_id)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable ->{
                    Log.e("getStudents---","doOnSubscribe");
                    getView().showLoading();
                })
                .doFinally(()->{
                    Log.e("getStudents---","doFinally");
                    getView().hideLoading();
                })
                .subscribe(bean -> {
                    // Only code 1 counts as success, and the view receives just the data part, not
                    // the whole response.
                    if (1 == bean.getCode())
                        getView().loadJoinModel(bean.getData());
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                });
    }
}
