package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.SuiShouPaiContract;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Presenter for publishing or editing a snapshot: categories, media upload and submit.
 */
public class SuiShouPaiPresenter extends SuiShouPaiContract.Presenter {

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

    @Override
    public void upLoadFiles(int type, String pathname, List<File> fileList) {
        new MyLoader().upLoadFiles(type, pathname, fileList)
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
    public void addSuiShouPai(Map<String, Object> map) {
        new MyLoader().addSuiShouPai(map)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadAddSuiShouPai(msg);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * An edit reports success through the same callback as a new snapshot.
     */
    @Override
    public void editSuiShouPai(Map<String, Object> map) {
        new MyLoader().editSuiShouPai(map)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadAddSuiShouPai(msg);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }
}
