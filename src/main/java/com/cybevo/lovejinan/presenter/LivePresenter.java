/*
 * Loads a page of the live list and resolves the display URL for one live item. Each request is
 * wrapped in showLoading and hideLoading on the contract's view. The list result is forwarded
 * whole to loadArticle when its code is 1, while the URL check returns a Gson JsonObject that is
 * picked apart by key.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.LiveContract;
import com.google.gson.JsonObject;

public class LivePresenter extends LiveContract.Presenter {
    @Override
    public void getLiveList(int page) {
        new MyLoader()
                .getLiveList(page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable ->
                        getView().showLoading()
                )
                .doFinally(() ->
                        getView().hideLoading()
                )
                .subscribe(bean -> {
                    // Success is code 1, and the entire response, not only its data, goes to
                    // loadArticle.
                    if (1 == bean.getCode()) {
                        getView().loadArticle(bean);
                    } else {
                        getView().showErrorMsg(bean.getMsg());
                    }
                }, throwable ->
                        getView().showErr(ExceptionHandle.handleException(throwable))
                );
    }

    @Override
    public void getLiveUrl(int id) {
        new MyLoader()
                .checkLiveUrl(id)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable ->
                        getView().showLoading()
                )
                .doFinally(() ->
                        getView().hideLoading()
                )
                .subscribe(bean -> {
                    int code = bean.get("code").getAsInt();
                    String msg = bean.get("msg").getAsString();

                    if (1 == code) {
                        // The data object and its show_url string are read only on success, so a
                        // failed response need not carry a data field.
                        JsonObject data = bean.get("data").getAsJsonObject();
                        String show_url = data.get("show_url").getAsString();
                        getView().loadLiveUrl(show_url);
                    } else {
                        getView().showErrorMsg(msg);
                    }
                }, throwable ->
                        getView().showErr(ExceptionHandle.handleException(throwable))
                );
    }
}
