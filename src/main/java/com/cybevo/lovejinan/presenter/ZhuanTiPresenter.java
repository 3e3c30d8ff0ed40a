/*
 * Drives the ZhuanTi screens through eleven requests, each a new MyLoader call bound by the view's
 * bindLifecycle transformer. These are three paged list requests, four detail requests keyed by
 * page and specialId, one share request and three updateRead requests. Only the three list
 * requests wrap themselves in showLoading and hideLoading. Typed replies go to the matching load
 * callback on code 1 and to showErrorMsg otherwise. The updateRead replies reach the view as raw
 * JSON without a check. Every request in this class sends failures through ExceptionHandle to
 * showErr.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.ZhuanTiLiveModel;
import com.cybevo.lovejinan.model.ZhuanTiModel;
import com.cybevo.lovejinan.model.ZhuantiChildModel;
import com.cybevo.lovejinan.model.ZhuantiDetailsModel;
import com.cybevo.lovejinan.model.ZhuantiHuodongModel;
import com.cybevo.lovejinan.model.ZhuantiLiveDetailsModel;
import com.cybevo.lovejinan.presenter.contract.ZhuanTiContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ZhuanTiPresenter extends ZhuanTiContract.Presenter {

    /**
     * page goes to specialList unchanged. The indicator appears on subscribe and is cleared in
     * doFinally, which RxJava runs after success, failure or disposal, so a cancelled request does
     * not leave it showing.
     */
    @Override
    public void getZhuanTiList(int page) {
        new MyLoader().specialList(page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e("getStudents---", "doOnSubscribe");

                        // doOnSubscribe fires before the reply, so the indicator is visible for
                        // the whole request.
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");

                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<ZhuanTiModel>() {
                    @Override
                    public void accept(ZhuanTiModel model) throws Exception {
                        // Only code 1 reaches loadZhuanTiList. For example, a reply with code 0
                        // shows its msg through showErrorMsg, and loadZhuanTiList is not called.
                        if (1 == model.getCode()) {
                            getView().loadZhuanTiList(model);
                        } else {
                            getView().showErrorMsg(model.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Network and parse failures come here instead of the code branch;
                        // ExceptionHandle.handleException maps the Throwable before showErr.
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }

    //getZhuantiLiveList
    @Override
    public void getZhuantiLiveList(int page) {
        // Mirrors getZhuanTiList against specialLiveList, parsing into ZhuanTiLiveModel and
        // delivering through loadZhuantiLiveList, with the same loading and error handling.
        new MyLoader().specialLiveList(page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e("getStudents---", "doOnSubscribe");

                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");

                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<ZhuanTiLiveModel>() {
                    @Override
                    public void accept(ZhuanTiLiveModel model) throws Exception {
                        if (1 == model.getCode()) {
                            // A code-1 live list goes to its own callback, separate from
                            // loadZhuanTiList.
                            getView().loadZhuantiLiveList(model);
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

    /**
     * This calls a separate loader endpoint, but it parses into ZhuanTiModel and delivers through
     * loadZhuanTiList, the same callback getZhuanTiList uses. The view therefore receives both
     * lists through one method.
     */
    @Override
    public void getZhuantiHuodongList(int page) {
        new MyLoader().getZhuantiHuodongList(page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e("getStudents---", "doOnSubscribe");

                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---", "doFinally");

                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<ZhuanTiModel>() {
                    @Override
                    public void accept(ZhuanTiModel model) throws Exception {
                        if (1 == model.getCode()) {
                            // Shares loadZhuanTiList with getZhuanTiList, so the view gets only
                            // the model, not which request produced it.
                            getView().loadZhuanTiList(model);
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

    /**
     * Detail requests show no loading indicator. page and specialId go to specialDetailNew in that
     * order, and a code-1 ZhuantiDetailsModel goes to loadZhuanTiDetailsNew.
     */
    @Override
    public void getZhuanTiDetailsNew(int page,int specialId) {
        new MyLoader().specialDetailNew(page,specialId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ZhuantiDetailsModel>() {
                    @Override
                    public void accept(ZhuantiDetailsModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadZhuanTiDetailsNew(model);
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

    /**
     * Takes the same arguments as getZhuanTiDetailsNew but calls specialDetail. That reply is a
     * ZhuantiChildModel, delivered through loadZhuanTiDetails.
     */
    @Override
    public void getZhuanTiDetails(int page, int specialId) {
        new MyLoader().specialDetail(page, specialId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ZhuantiChildModel>() {
                    @Override
                    public void accept(ZhuantiChildModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadZhuanTiDetails(model);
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
    /**
     * Calls specialDetailLive with page and specialId. Success reaches loadZhuantiLiveDetails, and
     * any other code shows the server message.
     */
    @Override
    public void getZhuantiLiveDetails(int page, int specialId) {
        new MyLoader().specialDetailLive(page, specialId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ZhuantiLiveDetailsModel>() {
                    @Override
                    public void accept(ZhuantiLiveDetailsModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadZhuantiLiveDetails(model);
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

    /**
     * Fetches through MyLoader.getZhuantiHuodongDetails and, on code 1, hands the
     * ZhuantiHuodongModel to loadZhuantiHDDetails. Like the other detail requests, it runs without
     * a loading indicator.
     */
    @Override
    public void getZhuantiHDDetails(int page, int specialId) {
        new MyLoader().getZhuantiHuodongDetails(page,specialId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ZhuantiHuodongModel>() {
                    @Override
                    public void accept(ZhuantiHuodongModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadZhuantiHDDetails(model);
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

    /**
     * sId is a String here, while the updateRead methods take an int. sId and sType go to doShare
     * as given, and a code-1 ShareModel reaches loadShareRes.
     */
    @Override
    public void doShare(String sId, int sType) {
        new MyLoader().doShare(sId,sType)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ShareModel>() {
                    @Override
                    public void accept(ShareModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadShareRes(model);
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

    /**
     * The reply is passed as a raw JsonObject with no code check, so any success or failure code
     * inside it is left for loadUpdateReadRes to interpret.
     */
    @Override
    public void updateRead(int sId) {
        new MyLoader().updateRead(sId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject object) throws Exception {
                        // The JSON is delivered whatever it contains; only a failed request takes
                        // the showErr path.
                        getView().loadUpdateReadRes(object);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }
    /**
     * Same as updateRead but through MyLoader.updateReadLive. The shared callback receives only
     * the JSON, not which of the three update requests produced it.
     */
    @Override
    public void updateReadLive(int sId) {
        new MyLoader().updateReadLive(sId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject object) throws Exception {
                        getView().loadUpdateReadRes(object);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }
    /**
     * Third source for loadUpdateReadRes, through MyLoader.updateReadHuodong; failures still reach
     * the view through showErr.
     */
    @Override
    public void updateReadHuodong(int sId) {
        new MyLoader().updateReadHuodong(sId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject object) throws Exception {
                        // Same raw hand-off as updateRead and updateReadLive, with no code check
                        // before the view sees the object.
                        getView().loadUpdateReadRes(object);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }
}
