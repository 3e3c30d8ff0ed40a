package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.HomePageModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.presenter.contract.HomePageContract;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

/**
 * Presenter for a user's home page: the header, the deeds and snapshots tabs, follow and unfollow,
 * and like, share and delete on the rows of those tabs.
 */
public class HomePagePresenter extends HomePageContract.Presenter {

    /**
     * The first argument is the user whose page is shown. flag shows the loading indicator, so a
     * quiet refresh on resume can pass false.
     */
    @Override
    public void getHomePage(int page, boolean flag) {
        Observable<HomePageModel> observable = new MyLoader().getHomePage(page)
                .compose(getView().bindLifecycle());
        if (flag) {
            observable = observable
                    .doOnSubscribe(disposable -> getView().showLoading())
                    .doFinally(() -> getView().hideLoading());
        }
        observable.subscribe(bean -> {
            if (1 == bean.getCode())
                getView().loadHomePage(bean);
            else
                getView().showErrorMsg(bean.getMsg());
        }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void getHomePageThing(int id, int page) {
        new MyLoader().getHomePageThing(id, page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadHomePageThing(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void getHomePageSnapshot(int id, int page) {
        new MyLoader().getHomePageSnapshot(id, page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadHomePageSnapshot(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * The view reads code and msg from the reply itself.
     */
    @Override
    public void homePageFollow(int userId) {
        new MyLoader().homePageFollow(userId)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> getView().loadFollowRes(jsonObject),
                        throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void homePageCancelFollow(int userId) {
        new MyLoader().homePageCancelFollow(userId)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> getView().loadFollowRes(jsonObject),
                        throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doZanS(int id) {
        zan(new MyLoader().doZanSuiShouPai(id));
    }

    @Override
    public void doZanG(int id) {
        zan(new MyLoader().doZanGood(id));
    }

    @Override
    public void doShareS(int id) {
        share(new MyLoader().doShareSuiShouPai(id));
    }

    @Override
    public void doShareG(int id) {
        share(new MyLoader().doShareGood(id));
    }

    @Override
    public void doDeleteS(int id) {
        delete(new MyLoader().doDeleteSuiShouPai(id));
    }

    @Override
    public void doDeleteG(int id) {
        delete(new MyLoader().doDeleteGood(id));
    }

    /** A like of a snapshot or a deed: the new state to the view, else the server message. */
    private void zan(Observable<SuiShouPaiHandlerModel> request) {
        request.compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadZanRes(bean.getData());
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /** A share of a snapshot or a deed: the new count to the view, else the server message. */
    private void share(Observable<SuiShouPaiHandlerModel> request) {
        request.compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadShareRes(bean.getData());
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /** A delete of a snapshot or a deed: the server message to the view either way. */
    private void delete(Observable<JsonObject> request) {
        request.compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadDelRes(msg);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }
}
