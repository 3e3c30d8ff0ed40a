/*
 * Handles citizen consultations: uploading attachment files, creating or updating a consultation
 * from a field map, and paging the user's own consultations. Each method subscribes a new MyLoader
 * request bound to the view's lifecycle and checks the reply code. A code of 1 is success, any
 * other code goes to showErrorMsg, and thrown failures go through ExceptionHandle to showErr.
 * Uploading files and the list request show a loading indicator; create and update do not.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ConsultingListModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.contract.CitizenConsultingContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CitizenConsultingPresenter extends CitizenConsultingContract.Presenter{

    /**
     * Uploads the files with type and pathname; the loading indicator stays up until the upload
     * finishes, fails or is disposed.
     */
    @Override
    public void upLoadFiles(int type, String pathname, List<File> files) {
        new MyLoader().upLoadFiles(type,pathname,files)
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
                .subscribe(new Consumer<UpLoadFilesModel>() {
                    @Override
                    public void accept(UpLoadFilesModel model) throws Exception {
                        // The whole UpLoadFilesModel goes to loadLoadRes, so any data the server
                        // returns about the uploaded files reaches the view through that model.
                        if(1==model.getCode()){
                            getView().loadLoadRes(model);
                        }else{
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Upload failures are converted by ExceptionHandle before they reach
                        // showErr, like every other request here.
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * Forwards the map to MyLoader.upLoadConsulting. There is no loading indicator, so the screen
     * shows no progress while this request runs.
     */
    @Override
    public void upLoadConrsulting(Map<String,Object> map) {
        new MyLoader().upLoadConsulting(map)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // A reply missing "code" or "msg" throws here, and RxJava sends the
                        // exception to the error consumer below.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadAddConrsulting(msg);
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
     * Update shares the loadAddConrsulting callback with create, so the view handles both outcomes
     * through one method.
     */
    @Override
    public void updateConrsulting(Map<String, Object> map) {
        new MyLoader().updateConrsulting(map)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1==code){
                            getView().loadAddConrsulting(msg);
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
     * Requests one page of the user's consultations by pageIndex; which index counts as the first
     * page is up to MyLoader and the server.
     */
    @Override
    public void getMyConsultingList(int pageIndex) {
        new MyLoader().getMyConsultingList(pageIndex)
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
                .subscribe(new Consumer<ConsultingListModel>() {
                    @Override
                    public void accept(ConsultingListModel consultingListModel) throws Exception {
                        if(1==consultingListModel.getCode()){
                            // The full ConsultingListModel goes to the view, which reads the
                            // page's entries from it.
                            getView().loadMyConsultingList(consultingListModel);
                        }else{
                            getView().showErrorMsg(consultingListModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures in the list request reach showErr after doFinally has hidden
                        // the loading indicator.
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }
}
