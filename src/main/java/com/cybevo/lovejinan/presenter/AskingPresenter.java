/*
 * Drives the question-and-answer screens: paged question lists, submitting a question, submitting
 * answers and sharing. Every method subscribes a new MyLoader request through the view's
 * bindLifecycle transformer. It treats a reply code of 1 as success and any other code as a
 * message for showErrorMsg. Thrown failures are converted by ExceptionHandle and go to showErr.
 * Lists and answer results are passed to the view as typed models, while a submitted question gets
 * back only the server's message text.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AskingListModel;
import com.cybevo.lovejinan.model.AskingModel;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.presenter.contract.AskingContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class AskingPresenter extends AskingContract.Presenter{

    /**
     * Takes pageSize before pageNum and forwards them in that order. A call such as
     * getAskingList(10, 2) asks for page 2 with 10 items, and swapping the two values would still
     * compile but request a different page.
     */
    @Override
    public void getAskingList(int pageSize, int pageNum) {
        new MyLoader().getAskingList(pageSize,pageNum)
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
                .subscribe(new Consumer<AskingListModel>() {
                    @Override
                    public void accept(AskingListModel askingListModel) throws Exception {
                        // The whole AskingListModel goes to the view, which reads the items and
                        // paging data from it.
                        if(1==askingListModel.getCode()){
                            getView().loadAskingList(askingListModel);
                        }else{
                            getView().showErrorMsg(askingListModel.getMsg());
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
     * Same paging as getAskingList, with typeId passed along to MyLoader as well.
     */
    @Override
    public void getAsking(int page, int limit,int typeId) {
        new MyLoader().getAsking(page,limit,typeId)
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
                .subscribe(new Consumer<AskingModel>() {
                    @Override
                    public void accept(AskingModel askingModel) throws Exception {
                        // Only a code of 1 sends the model on to loadAsking; any other value sends
                        // its msg to showErrorMsg.
                        if(1==askingModel.getCode()){
                            getView().loadAsking(askingModel);
                        }else{
                            getView().showErrorMsg(askingModel.getMsg());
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
     * Sends the question text to MyLoader.subjectAsking. The reply is read as a raw JsonObject
     * rather than a typed model.
     */
    @Override
    public void submitAsking(String subject) {
        new MyLoader().subjectAsking(subject)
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
                        // Both keys must be present. If one is missing, get returns null and this
                        // line throws, and RxJava routes that exception to the error consumer, so
                        // the user sees showErr.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            // On success the view receives only the server's msg string; no new
                            // question record is returned.
                            getView().loadSubmitAsking(msg);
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

    /**
     * Submits the answer map unchanged. The typed DaTimodel is passed whole to loadSubmitDaTi, so
     * the view gets any result fields the server sends back.
     */
    @Override
    public void submitDaTi(Map<String,Object> map) {
        new MyLoader().submitDaTi(map)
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
                .subscribe(new Consumer<DaTimodel>() {
                    @Override
                    public void accept(DaTimodel daTimodel) throws Exception {
                        if(1==daTimodel.getCode()){
                            getView().loadSubmitDaTi(daTimodel);
                        }else{
                            getView().showErrorMsg(daTimodel.getMsg());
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
     * Requests share data for code and obj with no loading indicator, then passes the ShareModel
     * to loadShareRes on success.
     */
    @Override
    public void doShare(String code,int obj){
        new MyLoader().doShare(code,obj)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ShareModel>() {
                    @Override
                    public void accept(ShareModel shareModel) throws Exception {
                        if(1==shareModel.getCode()){
                            getView().loadShareRes(shareModel);
                        }else{
                            getView().showErrorMsg(shareModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Share failures reach showErr like the other requests, even though no
                        // loading indicator was shown.
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }
}
