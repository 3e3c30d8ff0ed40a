/*
 * Backs a product screen by loading a product's details, collecting it, adding it to the shop car
 * and sharing it. Each method builds a fresh MyLoader request composed with the view's
 * bindLifecycle transformer. A reply code of 1 counts as success and sends the result to a
 * matching load callback; any other code sends the server msg to showErrorMsg. Thrown errors,
 * including ones raised inside a success callback, go through ExceptionHandle.handleException to
 * showErr. Only the detail request toggles the loading indicator.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ProductModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.contract.ProductContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ProductPresenter extends ProductContract.Presenter {

    @Override
    public void getProductDetails(int productId) {
        // showLoading runs on subscribe, and doFinally hides the indicator after success, error or
        // disposal, so it clears on every outcome.
        new MyLoader().getProductDetails(productId)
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
                .subscribe(new Consumer<ProductModel>() {
                    @Override
                    public void accept(ProductModel model) throws Exception {
                        if (1 == model.getCode()) {
                            // Only the data part of ProductModel goes to the view, so the
                            // wrapper's code and msg stay here.
                            getView().loadProductDetails(model.getData());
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
    public void productCollect(int productId) {
        new MyLoader().productCollect(productId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Only code is read up front and msg is read in the failure branch, so a
                        // successful reply without a msg field still reaches loadProductCollect.
                        int code = jsonObject.get("code").getAsInt();
                        if (1 == code) {
                            getView().loadProductCollect(jsonObject);
                        } else {
                            getView().showErrorMsg(jsonObject.get("msg").getAsString());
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
    public void addShopCar(int productId) {
        // No loading indicator is shown for adding to the shop car; only the reply or an error
        // reaches the view.
        new MyLoader().addShopCar(productId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Same order as productCollect: msg is needed only when code is not 1, and
                        // on success the whole JsonObject is handed over.
                        int code = jsonObject.get("code").getAsInt();
                        if (1 == code) {
                            getView().loadAddShopCar(jsonObject);
                        } else {
                            getView().showErrorMsg(jsonObject.get("msg").getAsString());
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
    public void doShare(String title, int productId) {
        // title and productId pass to the loader unchanged; the ShareModel's own code decides
        // between loadShareRes and showErrorMsg.
        new MyLoader().doShare(title, productId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ShareModel>() {
                    @Override
                    public void accept(ShareModel shareModel) throws Exception {
                        if (1 == shareModel.getCode()) {
                            getView().loadShareRes(shareModel);
                        }else {
                            getView().showErrorMsg(shareModel.getMsg());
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
