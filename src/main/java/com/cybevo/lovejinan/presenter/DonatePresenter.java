/*
 * Presenter for a donation screen with four requests: the donation data, a paged billboard, paged
 * publicity data and submitting an amount. Each request is bound with bindLifecycle and wrapped in
 * doOnSubscribe and doFinally. showLoading fires when the subscription starts, and hideLoading
 * fires once the stream ends, whether it succeeded, failed or was disposed. A response code of 1
 * means success; other codes send msg to showErrorMsg, and thrown errors go through
 * ExceptionHandle.handleException to showErr.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.DonateBillBoardModel;
import com.cybevo.lovejinan.model.DonateModel;
import com.cybevo.lovejinan.model.DonatePublicityModel;
import com.cybevo.lovejinan.presenter.contract.DonateContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class DonatePresenter extends DonateContract.Presenter {

    /**
     * Fetches the DonateModel with no arguments. On code 1 the whole model goes to loadDonate.
     */
    @Override
    public void getDonate() {
        new MyLoader()
                .getDonate()
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                getView().showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                getView().hideLoading();
            }
        }).subscribe(new Consumer<DonateModel>() {
            @Override
            public void accept(DonateModel donateModel) throws Exception {
                if(1 == donateModel.getCode()){
                    getView().loadDonate(donateModel);
                }else{
                    getView().showErrorMsg(donateModel.getMsg());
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
     * The page selects which page of the billboard to load and is passed to the request unchanged.
     */
    @Override
    public void getDonateBillBoard(int page) {
        // Same loading and result flow as getDonate; on code 1 the DonateBillBoardModel goes to
        // loadDonateBillBoard.
        new MyLoader()
                .getDonateBillBoard(page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                getView().showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                getView().hideLoading();
            }
        })
                .subscribe(new Consumer<DonateBillBoardModel>() {
                    @Override
                    public void accept(DonateBillBoardModel donateBillBoardModel) throws Exception {
                    if(1 == donateBillBoardModel.getCode()){
                        getView().loadDonateBillBoard(donateBillBoardModel);
                    }else{
                        getView().showErrorMsg(donateBillBoardModel.getMsg());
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
     * The page selects which page of publicity data to load and is passed to the request unchanged.
     */
    @Override
    public void getDonatePublicity(int page) {
        // Same loading and result flow as getDonate; on code 1 the DonatePublicityModel goes to
        // loadDonatePublicity.
        new MyLoader()
                .getDonatePublicity(page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                getView().showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                getView().hideLoading();
            }
        })
                .subscribe(new Consumer<DonatePublicityModel>() {
                    @Override
                    public void accept(DonatePublicityModel donatePublicityModel) throws Exception {
                        if(1 == donatePublicityModel.getCode()){
                            getView().loadDonatePublicity(donatePublicityModel);
                        }else{
                            getView().showErrorMsg(donatePublicityModel.getMsg());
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
     * Submits the amount string as given, with no parsing or checks here. On code 1 only the msg
     * string, not the JSON, reaches loadDonateRes; on any other code the same msg goes to
     * showErrorMsg. A missing "code" or "msg" field throws inside the consumer, and that exception
     * ends in showErr.
     */
    @Override
    public void doDonate(String amount) {
        new MyLoader().doDonate(amount)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                getView().showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                getView().hideLoading();
            }
        })
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                    if(1 == code ){
                        getView().loadDonateRes(msg);
                    }else{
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
}
