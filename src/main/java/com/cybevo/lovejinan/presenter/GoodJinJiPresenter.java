/*
 * Drives a listing screen's requests: two paged list loads, a type-list load, and like, delete and
 * share actions that each come in two variants keyed by an id. Every method creates a new
 * MyLoader, applies the view's bindLifecycle transformer and subscribes with a success consumer
 * and an error consumer. The presenter itself holds no state, and nothing here stops a second
 * request from starting while an earlier one is still running. Replies are judged by a code field
 * where 1 means success; other codes surface the server's msg through showErrorMsg. Only
 * getGoodJinJiData and getThemeType show and hide the loading indicator.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.presenter.contract.GoodJinJiContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class GoodJinJiPresenter extends GoodJinJiContract.Presenter {
    @Override
    public void getGoodJinJiData(int cateId, int page) {
        // cateId and page go to the loader unchanged. This presenter does no range checking, so
        // paging rules live with the caller and the server.
        new MyLoader().getGoodJinJiData(cateId, page)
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
                .subscribe(new Consumer<GoodJinJiModel>() {
                    @Override
                    public void accept(GoodJinJiModel goodJinJiModel) throws Exception {
                        // Success hands over the whole model, not only its data, so the view reads
                        // the list and any paging details from it. For a code of 0, for example,
                        // loadGoodJinJiData is skipped and msg is shown.
                        if (1 == goodJinJiModel.getCode()) {
                            getView().loadGoodJinJiData(goodJinJiModel);
                        } else {
                            getView().showErrorMsg(goodJinJiModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures that throw skip the code check entirely: handleException maps the
                    // Throwable and showErr displays the result. showErrorMsg is used only for
                    // replies that arrive with a code other than 1.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    @Override
    public void getGoodDetailsJinJiData(int page, int limit) {
        // Same flow as getGoodJinJiData, but with page and limit instead of a category and without
        // doOnSubscribe or doFinally, so no loading state is set or cleared. Both methods feed
        // loadGoodJinJiData, so the callback itself does not tell the view which request produced
        // the data.
        new MyLoader().getGoodDetailsJinJi(page, limit)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<GoodJinJiModel>() {
                    @Override
                    public void accept(GoodJinJiModel goodJinJiModel) throws Exception {
                        if (1 == goodJinJiModel.getCode()) {
                            getView().loadGoodJinJiData(goodJinJiModel);
                        } else {
                            getView().showErrorMsg(goodJinJiModel.getMsg());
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
    public void getThemeType() {
        // Shows the loading indicator just as getGoodJinJiData does. If a screen runs both, the
        // view receives a showLoading and hideLoading pair from each stream, and their order
        // across the two streams depends on which reply finishes first.
        new MyLoader().getThemeType()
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
                .subscribe(new Consumer<ThemeTypeModel>() {
                    @Override
                    public void accept(ThemeTypeModel themeTypeModel) throws Exception {
                        // On code 1 the whole ThemeTypeModel goes to loadThemeType; on any other
                        // code only its msg is used.
                        if (1 == themeTypeModel.getCode()) {
                            getView().loadThemeType(themeTypeModel);
                        } else {
                            getView().showErrorMsg(themeTypeModel.getMsg());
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
    public void doZanS(int id) {
        // doZanS and doZanG differ only in the loader call. Both report through loadZanRes with
        // the reply's getData(), so the view gets no hint of which variant was called.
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
        // Reply handling is the same as in doZanS; only the MyLoader call that builds the request
        // differs.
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
    public void doDeleteG(int id) {
        new MyLoader().doDeleteGood(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject body) throws Exception {
                        // Delete replies are subscribed as raw JsonObject, so the code check is
                        // done by hand here. If either field is absent, get returns null and the
                        // call made on it throws inside this consumer.
                        int code = body.get("code").getAsInt();
                        String msg = body.get("msg").getAsString();
                        // On code 1 the server's msg is itself the success payload passed to
                        // loadDelRes. Any other code sends the same msg to showErrorMsg.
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
    public void doDeleteS(int id) {
        // Mirrors doDeleteG with a different loader call. Both end in loadDelRes, so the view
        // handles either deletion the same way.
        new MyLoader().doDeleteSuiShouPai(id)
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
        // As with doZanS and doZanG, both share variants pass only getData() to loadShareRes on
        // code 1 and surface any other code through showErrorMsg.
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
        // Reply handling matches doShareS exactly; the two methods differ only in which MyLoader
        // call builds the request.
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

    @Override
    public void doShare(String shareType, int id) {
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
