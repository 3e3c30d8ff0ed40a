/*
 * Drives the shopping-cart screen through six separate MyLoader requests. They load the cart,
 * delete a cart entry by id, call delGoods and addGoods for one goods id, create an order, and pay
 * for it. Every method shows the loading indicator on subscribe and hides it in doFinally.
 * getShopCar reads a typed ShopCarModel. The other five read a raw Gson JsonObject, check its code
 * member, and pass the whole object to the view on success. A code other than 1 shows the server's
 * msg, and thrown errors go through ExceptionHandle to showErr. The presenter keeps no cart state;
 * each result goes to the view to apply.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ShopCarModel;
import com.cybevo.lovejinan.presenter.contract.ShopCarContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ShopCarPresenter  extends ShopCarContract.Presenter{

    @Override
    public void getShopCar() {
        new MyLoader()
                .getShopCar()
                .compose(getView().<ShopCarModel>bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after success, after error or on disposal, so the
                        // indicator is hidden on every outcome.
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<ShopCarModel>() {
                               @Override
                               public void accept(ShopCarModel shopCarModel) throws Exception {
                                   // In the typed model, only code 1 loads the cart; anything else
                                   // shows the server's msg instead.
                                   if(1==shopCarModel.getCode()){
                                       getView().loadShopCar(shopCarModel);
                                   }else{
                                       getView().showErrorMsg(shopCarModel.getMsg());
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
    public void delShopCar(String id) {
        new MyLoader()
                .delShopCar(id)
                .compose(getView().<JsonObject>bindLifecycle())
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
                               public void accept(JsonObject shopCarModel) throws Exception {
                                   // The raw object is read by member name. If code or msg is
                                   // missing, get returns null and this consumer throws. RxJava
                                   // then routes the exception to the error consumer, which calls
                                   // showErr.
                                   if(1==shopCarModel.get("code").getAsInt()){
                                       // The whole JsonObject is passed on, so the view reads any
                                       // other fields itself.
                                       getView().loadShopCarDel(shopCarModel);
                                   }else{
                                       getView().showErrorMsg(shopCarModel.get("msg").getAsString());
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
    public void delGoods(final int pos, int goods_id) {
        new MyLoader()
                .delGoods(goods_id)
                .compose(getView().<JsonObject>bindLifecycle())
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
                               public void accept(JsonObject shopCarModel) throws Exception {
                                   // Same member-name check as delShopCar: a missing code or msg
                                   // ends in showErr rather than showErrorMsg.
                                   if(1==shopCarModel.get("code").getAsInt()){
                                       getView().loadDelGoods(pos,shopCarModel);
                                   }else{
                                       getView().showErrorMsg(shopCarModel.get("msg").getAsString());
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
    public void addCoods(final int pos,int goods_id) {
        new MyLoader()
                .addGoods(goods_id)
                .compose(getView().<JsonObject>bindLifecycle())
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
                               public void accept(JsonObject shopCarModel) throws Exception {
                                   if(1==shopCarModel.get("code").getAsInt()){
                                       getView().loadAddGoods(pos,shopCarModel);
                                   }else{
                                       getView().showErrorMsg(shopCarModel.get("msg").getAsString());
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
    public void createOrder(String ids, String numbers, String appointment, String remark) {
        new MyLoader()
                .createOrder(ids, numbers, appointment, remark)
                .compose(getView().<JsonObject>bindLifecycle())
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
                               public void accept(JsonObject shopCarModel) throws Exception {
                                   if(1==shopCarModel.get("code").getAsInt()){
                                       // On code 1, the full response goes to loadCreateOrder, so
                                       // anything the view needs from the new order must be read
                                       // from that object.
                                       getView().loadCreateOrder(shopCarModel);
                                   }else{
                                       getView().showErrorMsg(shopCarModel.get("msg").getAsString());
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
    public void payOrder(String ids, String pay_type, String source) {
        new MyLoader()
                .payOrder(ids, pay_type, source)
                .compose(getView().<JsonObject>bindLifecycle())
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
                               public void accept(JsonObject shopCarModel) throws Exception {
                                   if(1==shopCarModel.get("code").getAsInt()){
                                       getView().loadPayOrder(shopCarModel);
                                   }else{
                                       getView().showErrorMsg(shopCarModel.get("msg").getAsString());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // As in every method here, doFinally hides the indicator after
                                // this error callback returns.
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }
}
