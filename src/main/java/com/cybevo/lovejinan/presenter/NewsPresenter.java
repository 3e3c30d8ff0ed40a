/*
 * Loads the news channel list and the items of one channel, each through a fresh MyLoader request
 * composed with the view's bindLifecycle transformer. Both requests show the loading indicator on
 * subscribe and hide it in doFinally, which runs on success, error or disposal. A reply counts as
 * successful only when its code is 1. Any thrown error is mapped by
 * ExceptionHandle.handleException before it reaches showErr.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.NewsModel;
import com.cybevo.lovejinan.model.tabbean.NewsTypeModel;
import com.cybevo.lovejinan.presenter.contract.NewsContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class NewsPresenter extends NewsContract.Presenter {
    @Override
    public void getBanner() {

    }

    @Override
    public void getNewsType() {
        new MyLoader().getNewsType()
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<NewsTypeModel>() {
                    @Override
                    public void accept(NewsTypeModel model) throws Exception {
                        // On success the whole NewsTypeModel goes to the view; any other code, for
                        // example 0, shows the server's msg instead.
                        if (1 == model.getCode()) {
                            getView().loadNewsType(model);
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
     * page is sent to the loader along with channelId.
     */
    @Override
    public void getNewsList(int channelId, final int page) {
        // Each call is one independent request for the given channel and page; nothing here tracks
        // which page was last loaded, so the caller chooses the page number.
        new MyLoader().getNewsList(channelId, page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<NewsModel>() {
                    @Override
                    public void accept(NewsModel model) throws Exception {
                        // Only a code of 1 reaches the view; for any other code the reply is
                        // dropped, and doFinally still hides the loading indicator.
                        if (1 == model.getCode()) {
                            getView().loadNewsList(model);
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
