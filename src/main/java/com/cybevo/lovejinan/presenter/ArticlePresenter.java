/*
 * Loads content for the article and start-up screens: an article by code, the start-up advert,
 * configuration data and auth-manager data. Each method subscribes a new MyLoader request bound to
 * the view's lifecycle and passes the typed model to the view when its code is 1. Other codes go
 * to showErrorMsg. Only getArticle shows a loading indicator and sends thrown failures to showErr.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ArticleModel;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.ConfigModel;
import com.cybevo.lovejinan.model.StartAdvertModel;
import com.cybevo.lovejinan.presenter.contract.ArticleContract;
import com.cybevo.lovejinan.utils.TLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ArticlePresenter extends ArticleContract.Presenter{

    /**
     * Requests the article identified by code and passes the whole ArticleModel to loadArticle.
     * The loading indicator covers the request from subscribe until it finishes, fails or is
     * disposed.
     */
    @Override
    public void getArticle(String code) {
        new MyLoader().getArticle(code)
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
                .subscribe(new Consumer<ArticleModel>() {
                    @Override
                    public void accept(ArticleModel articleModel) throws Exception {
                        if(1==articleModel.getCode()){
                            getView().loadArticle(articleModel);
                        }else{
                            getView().showErrorMsg(articleModel.getMsg());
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
     * Fetches the start-up advert with no loading indicator, so the view gets nothing until a
     * reply arrives.
     */
    @Override
    public void getStartAdvert(){
        new MyLoader().getStartAdvert()
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<StartAdvertModel>() {
                    @Override
                    public void accept(StartAdvertModel startAdvertModel) throws Exception {
                        // Logs the model's toString before the code check, so failed replies are
                        // logged as well.
                        TLog.error("StartAdvertModel-"+startAdvertModel.toString());
                        if(1==startAdvertModel.getCode()){
                            getView().loadStartAdvert(startAdvertModel);
                        }else{
                            // Concatenating with "" makes a null message show as the text "null"
                            // instead of passing null to the view.
                            getView().showErrorMsg(""+startAdvertModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Giving RxJava an error consumer, even an empty one, keeps a failed request
                    // from reaching RxJava's global error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Fetches configuration data and passes the whole ConfigModel to loadConfigData when the code
     * is 1.
     */
    @Override
    public void getConfigData(){
        new MyLoader().getConfigData()
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<ConfigModel>() {
                    @Override
                    public void accept(ConfigModel model) throws Exception {
                        if(1==model.getCode()){
                            getView().loadConfigData(model);
                        }else{
                            getView().showErrorMsg(""+model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Fetches auth-manager data in the same way: no loading indicator, and the full model goes to
     * loadAuthManager on success.
     */
    @Override
    public void getAuthManager(){
        new MyLoader().getAuthManager()
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<AuthManagerModel>() {
                    @Override
                    public void accept(AuthManagerModel authManagerModel) throws Exception {
                        if(1==authManagerModel.getCode()){
                            getView().loadAuthManager(authManagerModel);
                        }else{
                            getView().showErrorMsg(""+authManagerModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
