/*
 * Fetches the main screen's data and sends the user's actions on single items, each through a new
 * MyLoader, and hands every result or failure back to the contract's view. Every method builds one
 * Observable chain: the loader call, the view's bindLifecycle transformer, a
 * showLoading/hideLoading bracket for four of the eight methods, then a subscribe with a success
 * consumer and an error consumer. On success the model either goes straight to the view or is
 * passed on only when its code equals 1, with the server's msg sent to showErrorMsg otherwise.
 * Every thrown error goes through ExceptionHandle.handleException to showErr, and the class
 * declares no fields of its own.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.EarnScoreModelForMain;
import com.cybevo.lovejinan.model.FgMainShopModel;
import com.cybevo.lovejinan.model.MainBannerModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.model.tabbean.TaskTypeModel;
import com.cybevo.lovejinan.presenter.contract.FgMainContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Every step calls getView() and uses the result without a null check, so a view must be attached
 * both when a method is called and when its callbacks fire later.
 */
public class FgMainPresenter extends FgMainContract.Presenter {
    /**
     * id and mark go to the loader unchanged, and the model reaches loadMainBanner with no code
     * check and no loading indicator. A response whose code is not 1 is still loaded as a banner.
     */
    @Override
    public void getFgMainBanner(int id,String mark) {
        new MyLoader().getFgMainBanner(id, mark)
                .compose(getView().<MainBannerModel>bindLifecycle())
                .subscribe(new Consumer<MainBannerModel>() {
                    @Override
                    public void accept(MainBannerModel model) throws Exception {
                        getView().loadMainBanner(model);
                    }
                }, new Consumer<Throwable>() {
                    // ExceptionHandle turns the raw Throwable into the value showErr takes. Every
                    // method below uses this same error path.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * showLoading fires in doOnSubscribe when subscribe is called, and hideLoading fires in
     * doFinally once the stream completes, fails or is disposed. doFinally runs after the
     * downstream terminal callbacks. A failed request therefore calls showErr and then
     * hideLoading, and a successful one calls loadEarnScoreData, then hideLoading on completion.
     */
    @Override
    public void getEarnScoreData() {
        new MyLoader().getEarnScoreDataForMain().compose(getView().<EarnScoreModelForMain>bindLifecycle())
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
                .subscribe(new Consumer<EarnScoreModelForMain>() {
                    @Override
                    public void accept(EarnScoreModelForMain model) throws Exception {
                        // Code 1 marks success. Any other value, for example 0, sends the
                        // response's msg to showErrorMsg, and loadEarnScoreData is not called.
                        if(1==model.getCode()){
                            getView().loadEarnScoreData(model);
                        }else{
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
     * This uses the same loading bracket as getEarnScoreData, but the model reaches loadShopMain
     * without a code check.
     */
    @Override
    public void getFgMainShopData(String txt) {
        new MyLoader().getFgMainShopData().compose(getView().<FgMainShopModel>bindLifecycle())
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
                .subscribe(new Consumer<FgMainShopModel>() {
                    @Override
                    public void accept(FgMainShopModel model) throws Exception {
                        getView().loadShopMain(model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * This uses the loading bracket as above, and the TaskTypeModel is passed to loadTaskType
     * whatever its code.
     */
    @Override
    public void getTaskType() {
        new MyLoader().getTaskType().compose(getView().<TaskTypeModel>bindLifecycle())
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
                .subscribe(new Consumer<TaskTypeModel>() {
                    @Override
                    public void accept(TaskTypeModel model) throws Exception {
                        getView().loadTaskType(model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * page, limit and type go to the loader unchanged. FriendsPresenter calls the same loader
     * with an empty type.
     */
    @Override
    public void getSuiShouPai(int page, int limit, String type) {
        new MyLoader().getSuiShouPai(page,limit,type).compose(getView().<SuiShouPaiModel>bindLifecycle())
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
                        // As in getEarnScoreData, only a code of 1 reaches loadSuiShouPaiMain;
                        // otherwise the model's msg is shown.
                        if(1==model.getCode()){
                            getView().loadSuiShouPaiMain(model);
                        }else{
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
     * This runs without a loading indicator. On code 1 only the model's data part,
     * model.getData(), goes to loadZanRes, not the whole model.
     */
    @Override
    public void doZan(int id) {
        new MyLoader().doZanSuiShouPai(id).compose(getView().<SuiShouPaiHandlerModel>bindLifecycle())
                .subscribe(new Consumer<SuiShouPaiHandlerModel>() {
                    @Override
                    public void accept(SuiShouPaiHandlerModel model) throws Exception {
                        if(1==model.getCode()){
                            getView().loadZanRes(model.getData());
                        }else{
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
     * The delete response arrives as a raw Gson JsonObject rather than a model, so code and msg
     * are read by key name. On code 1 the msg text itself is what loadDelRes receives.
     */
    @Override
    public void doDelete(int id) {
        new MyLoader().doDeleteSuiShouPai(id).compose(getView().<JsonObject>bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // JsonObject.get returns null for a missing key, so a response without
                        // code or msg throws here. RxJava's lambda subscriber catches an exception
                        // thrown in the success consumer and passes it to the error consumer,
                        // which ends in showErr.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadDelRes(msg);
                        }else {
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
     * This mirrors doZan: code 1 sends getData() to loadShareRes, and any other code sends msg to
     * showErrorMsg.
     */
    @Override
    public void doShare(int id) {
        new MyLoader().doShareSuiShouPai(id).compose(getView().<SuiShouPaiHandlerModel>bindLifecycle())
                .subscribe(new Consumer<SuiShouPaiHandlerModel>() {
                    @Override
                    public void accept(SuiShouPaiHandlerModel model) throws Exception {
                        if(1==model.getCode()){
                            getView().loadShareRes(model.getData());
                        }else {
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
