/*
 * Reads the suggestion status and one page of suggestions for a given status value, each as its
 * own MyLoader request. Both show the loading indicator on subscribe and hide it in doFinally.
 * Both pass the whole typed model to the view when the code is 1 and show the server's msg
 * otherwise. Thrown errors go through ExceptionHandle to showErr. No state is kept, so the status
 * and the list are loaded by independent calls.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.SuggestionModel;
import com.cybevo.lovejinan.model.SuggestionStatusModel;
import com.cybevo.lovejinan.presenter.contract.SuggestionContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class SuggestionPresenter extends SuggestionContract.Presenter{
    @Override
    public void getSuggestionStatus() {
        // getView() is called here once to build the chain, and again inside each callback as it
        // fires.
        new MyLoader()
                .getSuggestionStatus()
                .compose(getView().<SuggestionStatusModel>bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The Log.e lines only trace subscription and termination and do not
                        // change the flow.
                        Log.e("getStudents---","doOnSubscribe");
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---","doFinally");
                        // Runs after the success or error callback returns, or on disposal, so the
                        // indicator is hidden after each outcome.
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<SuggestionStatusModel>() {
                               @Override
                               public void accept(SuggestionStatusModel suggestionStatusModel) throws Exception {
                                   if(1==suggestionStatusModel.getCode()){
                                       // The whole status model goes to the view; any code other
                                       // than 1 shows the server's msg instead.
                                       getView().loadSuggestionStatus(suggestionStatusModel);
                                   }else{
                                       getView().showErrorMsg(suggestionStatusModel.getMsg());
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
    public void getSuggestion(int status, int page) {
        // status and page go to MyLoader.getSuggestion unchanged. For example, after
        // getSuggestion(1, 2), the next page for the same status needs getSuggestion(1, 3), since
        // no page is stored here.
        new MyLoader()
                .getSuggestion(status,page)
                .compose(getView().<SuggestionModel>bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        Log.e("getStudents---","doOnSubscribe");
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.e("getStudents---","doFinally");
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<SuggestionModel>() {
                               @Override
                               public void accept(SuggestionModel suggestionModel) throws Exception {
                                   if(1==suggestionModel.getCode()){
                                       getView().loadSuggestion(suggestionModel);
                                   }else{
                                       getView().showErrorMsg(suggestionModel.getMsg());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Same error path as getSuggestionStatus: the converted exception
                                // goes to showErr, then doFinally hides the indicator.
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }
}
