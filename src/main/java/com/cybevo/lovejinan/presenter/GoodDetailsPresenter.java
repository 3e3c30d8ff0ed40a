/*
 * Turns four item-detail requests from MyLoader (details, order saving, collecting, sharing) into
 * calls on the contract's view. Each method builds a fresh MyLoader, passes the stream through the
 * view's bindLifecycle transformer and subscribes with one success consumer and one error
 * consumer. Replies that carry a code treat 1 as success and send any other code's msg to
 * showErrorMsg. Thrown errors go through ExceptionHandle.handleException to showErr. Only
 * getGoodDetails and saveOrder toggle the loading indicator, and the presenter keeps no state
 * between calls.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.GoodDetailsModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.contract.GoodDetailsContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class GoodDetailsPresenter extends GoodDetailsContract.Presenter {
    @Override
    public void getGoodDetails(int id) {
        new MyLoader().getGoodDetails(id)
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
                .subscribe(new Consumer<GoodDetailsModel>() {
                    @Override
                    public void accept(GoodDetailsModel goodDetailsModel) throws Exception {
                        // Only code 1 counts as success, and only its getData() part reaches the
                        // view. A reply with code 0, for example, shows the server's msg instead,
                        // and loadGoodDetails is not called.
                        if (1 == goodDetailsModel.getCode()) {
                            getView().loadGoodDetails(goodDetailsModel.getData());
                        } else {
                            getView().showErrorMsg(goodDetailsModel.getMsg());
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
    public void saveOrder(Map<String, Object> map) {
        // The reply goes to loadSaveOrder as raw JSON with no code check here, so the view must
        // read the code and msg fields itself.
        new MyLoader().saveOrder(map)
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
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        getView().loadSaveOrder(jsonObject);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    @Override
    public void doCollect(int id) {
        // No loading indicator is shown for this call, and the raw JSON reply goes straight to
        // loadGoodCollect without a code check.
        new MyLoader().doCollect(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        getView().loadGoodCollect(jsonObject);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    @Override
    public void doShare(String shareType, int id) {
        new MyLoader().doShare(shareType,id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ShareModel>() {
                    @Override
                    public void accept(ShareModel shareModel) throws Exception {
                        // Unlike getGoodDetails, success passes the whole ShareModel to
                        // loadShareRes, not just its data.
                        if (1 == shareModel.getCode()) {
                            getView().loadShareRes(shareModel);
                        } else {
                            getView().showErrorMsg(shareModel.getMsg());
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
