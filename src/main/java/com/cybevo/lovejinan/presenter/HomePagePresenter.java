package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.HomePageModel;
import com.cybevo.lovejinan.presenter.contract.HomePageContract;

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
        new MyLoader().doZanSuiShouPai(id)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadZanRes(bean.getData());
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doZanG(int id) {
        new MyLoader().doZanGood(id)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadZanRes(bean.getData());
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doShareS(int id) {
        new MyLoader().doShareSuiShouPai(id)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadShareRes(bean.getData());
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doShareG(int id) {
        new MyLoader().doShareGood(id)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadShareRes(bean.getData());
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doDeleteS(int id) {
        new MyLoader().doDeleteSuiShouPai(id)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadDelRes(msg);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doDeleteG(int id) {
        new MyLoader().doDeleteGood(id)
                .compose(getView().bindLifecycle())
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
