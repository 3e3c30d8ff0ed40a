package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.GoodContract;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the civilisation activity list and for posting or editing a good deed (categories,
 * media upload, submit).
 */
public class GoodPresenter extends GoodContract.Presenter {

    @Override
    public void getThemeType() {
        new MyLoader().getThemeType()
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadThemeType(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * The arguments go to the loader in this order, which the service sends as page, cate_id,
     * way_id and score.
     */
    @Override
    public void getGoodData(int page, int cateId, int wayId, String score) {
        new MyLoader().getGoodData(page, cateId, wayId, score)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadGoodData(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void upLoadFiles(int type, String pathname, List<File> files) {
        new MyLoader().upLoadFiles(type, pathname, files)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadLoadRes(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void addGood(Map<String, Object> params) {
        new MyLoader().addGood(params)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadAddGood(msg);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * An edit reports success through the same callback as a new post.
     */
    @Override
    public void editGood(Map<String, Object> params) {
        new MyLoader().editGood(params)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadAddGood(msg);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }
}
