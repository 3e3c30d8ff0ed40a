/*
 * Presenter for editing the user's data: it uploads files and saves edited user fields. Each
 * request is bound to the view lifecycle and wrapped so that showLoading runs on subscribe and
 * hideLoading runs once the stream ends by success, error or disposal. Thrown errors go through
 * ExceptionHandle.handleException to showErr.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.model.UserModel;
import com.cybevo.lovejinan.presenter.contract.EditContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;

public class EditPresenter extends EditContract.Presenter {

    /**
     * Passes type, pathname and the File list to the loader unchanged. On code 1 the
     * UpLoadFilesModel goes to loadLoadRes; otherwise its msg goes to showErrorMsg.
     */
    @Override
    public void upLoadFiles(int type, String pathname, List<File> files) {
        new MyLoader()
                .upLoadFiles(type, pathname, files)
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
                }).subscribe(new Consumer<UpLoadFilesModel>() {
                    @Override
                    public void accept(UpLoadFilesModel upLoadFilesModel) throws Exception {
                    if(1 == upLoadFilesModel.getCode()){
                        getView().loadLoadRes(upLoadFilesModel);
                    }else{
                        getView().showErrorMsg(upLoadFilesModel.getMsg());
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
     * Sends the map of fields through eidtUserInfo. No code is checked, so the UserModel reaches
     * loadEditRes whatever its code, and the view must decide whether the edit worked.
     */
    @Override
    public void eidtUserInfo(Map<String, Object> map) {
        new MyLoader().eidtUserInfo(map)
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
                }).subscribe(new Consumer<UserModel>() {
                    @Override
                    public void accept(UserModel userModel) throws Exception {
                    getView().loadEditRes(userModel);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                }
            });
    }

}
