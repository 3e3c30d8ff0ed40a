/*
 * Handles two separate requests whose results go to the contract's view: uploading a list of
 * files, and submitting a join form held in a string map. The upload is bracketed by showLoading
 * and hideLoading and hands its raw result to the view without checking it. The join call shows no
 * indicator and reads code and msg from a plain Gson JsonObject.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.JoinSuiShouPaiContract;

import java.io.File;
import java.util.List;
import java.util.Map;

public class JoinSuiShouPaiPresenter extends JoinSuiShouPaiContract.Presenter {

    @Override
    public void upLoadFiles(int type, String pathname, List<File> files) {
        new MyLoader()
                .upLoadFiles(type, pathname, files)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable ->
                        getView().showLoading()
                )
                .doFinally(() ->
                        getView().hideLoading()
                )
                .subscribe(bean -> getView().loadLoadRes(bean), throwable ->
                        getView().showErr(ExceptionHandle.handleException(throwable))
                );
    }

    @Override
    public void joinSuiShouPai(Map<String, String> map) {
        new MyLoader()
                .joinSuiShouPai(map)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    // Both fields are read before branching, so the server message reaches the
                    // view on success as well as on failure.
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadJoinSuiShouPai(msg);
                    else
                        getView().showErrorMsg(msg);
                }, throwable ->
                        getView().showErr(ExceptionHandle.handleException(throwable))
                );
    }
}
