/*
 * Loads one page of shop orders and sends doTakeProduct for a single order number, which returns a
 * QRCodeModel. Both requests show the loading indicator on subscribe and hide it in doFinally.
 * Both treat code 1 as success, show the server's msg otherwise, and route thrown errors through
 * ExceptionHandle to showErr. The two calls share no state and can be made in any order.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.QRCodeModel;
import com.cybevo.lovejinan.model.ShopOrderModel;
import com.cybevo.lovejinan.presenter.contract.ShopOrderContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ShopOrderPresenter extends ShopOrderContract.Presenter{

    @Override
    public void getOrders(int listType, int limit, int page) {
        // listType, limit and page go to MyLoader.getShopOrders in that order with no defaults or
        // bounds. A zero or negative page reaches the server unchanged, and the caller keeps track
        // of paging.
        new MyLoader()
                .getShopOrders(listType,limit,page)
                .compose(getView().<ShopOrderModel>bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success, a server error, a thrown error or disposal, so the
                        // indicator never outlives the request.
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<ShopOrderModel>() {
                               @Override
                               public void accept(ShopOrderModel shopOrderModel) throws Exception {
                                   if(1==shopOrderModel.getCode()){
                                       // Only getData() is passed to loadOrder, not the whole
                                       // model. doTakeProduct, by contrast, passes its full
                                       // QRCodeModel.
                                       getView().loadOrder(shopOrderModel.getData());
                                   }else{
                                       getView().showErrorMsg(shopOrderModel.getMsg());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }

    @Override
    public void doTakeProduct(String order_no) {
        // order_no is sent as given; no check is made on it before the request.
        new MyLoader()
                .doTakeProduct(order_no)
                .compose(getView().<QRCodeModel>bindLifecycle())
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
                .subscribe(new Consumer<QRCodeModel>() {
                               @Override
                               public void accept(QRCodeModel qrCodeModel) throws Exception {
                                   if(1==qrCodeModel.getCode()){
                                       getView().loadTakeProduct(qrCodeModel);
                                   }else{
                                       getView().showErrorMsg(qrCodeModel.getMsg());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The converted exception goes to showErr, and doFinally then
                                // hides the indicator.
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }
}
