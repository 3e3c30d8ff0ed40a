/*
 * Loads paged SuiShouPai lists, including the caller's own list through getMySuiShouPai and a hot
 * list, and sends zan, delete and share requests by id. Each call builds its own MyLoader chain
 * bound to the view's lifecycle. Only the two paged list methods show and hide the loading
 * indicator; the other four run without it. Every success path here requires code 1, read from the
 * model or, for delete, from the raw JsonObject. Other codes send msg to showErrorMsg, and thrown
 * errors reach showErr through ExceptionHandle. The zan, delete and share handling matches
 * FgMainPresenter's but reports to FriendsContract's view.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiHotModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.presenter.contract.FriendsContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 随手拍Presenter
 */

public class FriendsPresenter extends FriendsContract.Presenter {
    /**
     * page and rows are passed on as the loader's page and limit arguments. On code 1 the whole
     * model goes to loadFriendsData.
     */
    @Override
    public void getSuiShouPai(int page, int rows) {
        new MyLoader().getSuiShouPai(page, rows, "")
                .compose(getView().<SuiShouPaiModel>bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // showLoading runs as the chain is subscribed. The matching hideLoading in
                    // doFinally runs once on completion, error or disposal, after the success or
                    // error consumer has run.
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
                .subscribe(new Consumer<SuiShouPaiModel>() {
                    @Override
                    public void accept(SuiShouPaiModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadFriendsData(model);
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * This takes page and rows but no type, and reports to its own callback, loadMyFriendsData, so
     * results of the two paged lists never share a callback.
     */
    @Override
    public void getMySuiShouPai(int page, int rows) {
        new MyLoader().getMySuiShouPai(page, rows).compose(getView().<SuiShouPaiModel>bindLifecycle())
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
                .subscribe(new Consumer<SuiShouPaiModel>() {
                    @Override
                    public void accept(SuiShouPaiModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadMyFriendsData(model);
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * Unlike the two paged lists, this runs without a loading indicator. It passes the whole model
     * to loadSuiShouPaiHot only when the code is 1.
     */
    @Override
    public void getSuiShouPaiHot() {
        new MyLoader().getSuiShouPaiHot().compose(getView().<SuiShouPaiHotModel>bindLifecycle())
                .subscribe(new Consumer<SuiShouPaiHotModel>() {
                    @Override
                    public void accept(SuiShouPaiHotModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadSuiShouPaiHot(model);
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * On code 1 loadZanRes receives model.getData(), not the model itself. For any other code the
     * model's msg goes to showErrorMsg.
     */
    @Override
    public void doZan(int id) {
        new MyLoader().doZanSuiShouPai(id).compose(getView().<SuiShouPaiHandlerModel>bindLifecycle())
                .subscribe(new Consumer<SuiShouPaiHandlerModel>() {
                    @Override
                    public void accept(SuiShouPaiHandlerModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadZanRes(model.getData());
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    @Override
    public void doDelete(int id) {
        new MyLoader().doDeleteSuiShouPai(id).compose(getView().<JsonObject>bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Reading code and msg by key name means a response missing either key
                        // throws inside this consumer. RxJava then delivers that exception to the
                        // error consumer below.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if (1 == code) {
                            getView().loadDelRes(msg);
                        } else {
                            getView().showErrorMsg(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * This follows the same pattern as doZan, with loadShareRes taking the data part of a code-1
     * response and any other code showing msg.
     */
    @Override
    public void doShare(int id) {
        new MyLoader().doShareSuiShouPai(id).compose(getView().<SuiShouPaiHandlerModel>bindLifecycle())
                .subscribe(new Consumer<SuiShouPaiHandlerModel>() {
                    @Override
                    public void accept(SuiShouPaiHandlerModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadShareRes(model.getData());
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }
}
