/*
 * Backs a listing screen with two loads and six per-item actions, each issued through a fresh
 * MyLoader per call and passed through the view's bindLifecycle transformer. The two loads show a
 * loading indicator while they run; the like, delete and share actions run without one. A reply
 * code of 1 is success, and any other code surfaces the server's msg through showErrorMsg. The
 * exception is getGoodMineData, which forwards its model without looking at the code. Thrown
 * errors are mapped by ExceptionHandle.handleException and shown through showErr, and the
 * presenter keeps no state of its own.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.GoodMineGvModel;
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.presenter.contract.GoodMineContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class GoodMinePresenter extends GoodMineContract.Presenter {
    @Override
    public void getGoodMineGvData() {
        new MyLoader().getGoodMineGvData()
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
                .subscribe(new Consumer<GoodMineGvModel>() {
                    @Override
                    public void accept(GoodMineGvModel goodMineMvModel) throws Exception {
                        // On code 1 the whole GoodMineGvModel goes to loadGoodMineGvData;
                        // otherwise only its msg is used.
                        if (1 == goodMineMvModel.getCode()) {
                            getView().loadGoodMineGvData(goodMineMvModel);
                        } else {
                            getView().showErrorMsg(goodMineMvModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Any Throwable from the request bypasses the code check and showErrorMsg:
                    // handleException converts it and showErr displays the result.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    @Override
    public void getGoodMineData(int page) {
        // page is passed to the loader unchanged with no range check here, so valid page numbers
        // are decided by the caller and the server.
        new MyLoader().getGoodMineData(page)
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
                .subscribe(new Consumer<GoodMineModel>() {
                    @Override
                    public void accept(GoodMineModel goodMineModel) throws Exception {
                        // There is no code check here. Every model that arrives, including one the
                        // server marks with a code other than 1, reaches loadGoodMineData, so the
                        // view must inspect its code and msg itself.
                        getView().loadGoodMineData(goodMineModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    @Override
    public void doZanS(int id) {
        // Shares its reply handling with doZanG: on code 1 only getData() reaches loadZanRes, so
        // the view gets the same callback for either variant.
        new MyLoader().doZanSuiShouPai(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<SuiShouPaiHandlerModel>() {
                    @Override
                    public void accept(SuiShouPaiHandlerModel suiShouPaiHandlerModel) throws Exception {
                        if (1 == suiShouPaiHandlerModel.getCode()) {
                            getView().loadZanRes(suiShouPaiHandlerModel.getData());
                        } else {
                            getView().showErrorMsg(suiShouPaiHandlerModel.getMsg());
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
    public void doZanG(int id) {
        // Reply handling matches doZanS; only the loader endpoint differs.
        new MyLoader().doZanGood(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<SuiShouPaiHandlerModel>() {
                    @Override
                    public void accept(SuiShouPaiHandlerModel suiShouPaiHandlerModel) throws Exception {
                        if (1 == suiShouPaiHandlerModel.getCode()) {
                            getView().loadZanRes(suiShouPaiHandlerModel.getData());
                        } else {
                            getView().showErrorMsg(suiShouPaiHandlerModel.getMsg());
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
    public void doDeleteS(int id) {
        new MyLoader().doDeleteSuiShouPai(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject body) throws Exception {
                        // Delete replies are plain JSON read by hand. If code or msg is absent,
                        // get returns null and the call made on it throws inside this consumer.
                        int code = body.get("code").getAsInt();
                        String msg = body.get("msg").getAsString();
                        // Success passes the server's msg to loadDelRes as the result text. On
                        // code 1 and on any other code the view therefore receives the same field,
                        // only through different methods.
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

    @Override
    public void doDeleteG(int id) {
        // Same handling as doDeleteS with a different loader call; the view cannot tell from
        // loadDelRes which variant finished.
        new MyLoader().doDeleteGood(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject body) throws Exception {
                        int code = body.get("code").getAsInt();
                        String msg = body.get("msg").getAsString();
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

    @Override
    public void doShareS(int id) {
        // Both share variants pass only getData() to loadShareRes on code 1 and show msg on any
        // other code.
        new MyLoader().doShareSuiShouPai(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<SuiShouPaiHandlerModel>() {
                    @Override
                    public void accept(SuiShouPaiHandlerModel suiShouPaiHandlerModel) throws Exception {
                        if (1 == suiShouPaiHandlerModel.getCode()) {
                            getView().loadShareRes(suiShouPaiHandlerModel.getData());
                        } else {
                            getView().showErrorMsg(suiShouPaiHandlerModel.getMsg());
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
    public void doShareG(int id) {
        // Identical to doShareS except for the MyLoader call that builds the request.
        new MyLoader().doShareGood(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<SuiShouPaiHandlerModel>() {
                    @Override
                    public void accept(SuiShouPaiHandlerModel suiShouPaiHandlerModel) throws Exception {
                        if (1 == suiShouPaiHandlerModel.getCode()) {
                            getView().loadShareRes(suiShouPaiHandlerModel.getData());
                        } else {
                            getView().showErrorMsg(suiShouPaiHandlerModel.getMsg());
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
