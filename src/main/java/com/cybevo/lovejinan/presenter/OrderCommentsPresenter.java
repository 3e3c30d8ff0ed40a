/*
 * Uploads files for an order comment and submits the comment itself, each through a fresh MyLoader
 * request composed with the view's bindLifecycle transformer. The upload shows the loading
 * indicator for its whole run and passes the UpLoadFilesModel to the view when its code is 1. The
 * submit reads code and msg from a raw JsonObject. Failure codes send the server message to
 * showErrorMsg, and thrown errors are mapped by ExceptionHandle.handleException for showErr. The
 * two calls are independent here, so any ordering between upload and submit is left to the caller.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.contract.OrderCommentsContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;

public class OrderCommentsPresenter extends OrderCommentsContract.Presenter {
    @Override
    public void upLoadFiles(int type, String pathname, List<File> files) {
        // The loading indicator is shown on subscribe and hidden by doFinally after success, error
        // or disposal.
        new MyLoader().upLoadFiles(type,pathname,files)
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
                .subscribe(new Consumer<UpLoadFilesModel>() {
                    @Override
                    public void accept(UpLoadFilesModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadLoadRes(model);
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

    @Override
    public void addOrderComments(Map<String, Object> postMap) {
        new MyLoader().addOrderComments(postMap)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject json) throws Exception {
                        // Both fields are read before branching, so a reply missing code or msg
                        // throws here and RxJava sends the exception to the error consumer; on
                        // success only the msg text reaches loadAddComments.
                        int code = json.get("code").getAsInt();
                        String msg = json.get("msg").getAsString();
                        if (1 == code) {
                            getView().loadAddComments(msg);
                        } else {
                            getView().showErrorMsg(msg);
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
