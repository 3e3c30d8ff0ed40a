/*
 * Runs three search requests through MyLoader and hands each result to the view: the short
 * hot-keyword list, the full hot-keyword list, and one page of search results. Each method builds
 * a new chain and applies the view's bindLifecycle transformer. It shows the loading indicator on
 * subscribe and hides it in doFinally. A response code of 1 counts as success. The hot-keyword
 * methods only log failures, while getSearchRes reports both server errors and thrown errors to
 * the view. No state is kept between calls, so each call drives the loading indicator on its own.
 */
package com.cybevo.lovejinan.presenter;

import android.util.Log;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.SearchHotKeyWordModel;
import com.cybevo.lovejinan.model.SearchHotKeyWordModelAll;
import com.cybevo.lovejinan.model.SearchResModel;
import com.cybevo.lovejinan.presenter.contract.SearchContract;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class SearchPresenter extends SearchContract.Presenter {

    @Override
    public void getSearchHotKeyWords() {
        // getView() is called right away to build the chain, and again inside each callback when
        // it fires. The request starts only when subscribe runs at the end of the chain.
        new MyLoader()
                .getSearchHotKeyWords()
                .compose(getView().<SearchHotKeyWordModel>bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The Log.e calls only trace subscription and termination and do not
                        // change the flow.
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
                .subscribe(new Consumer<SearchHotKeyWordModel>() {
                               @Override
                               public void accept(SearchHotKeyWordModel searchHotKeyWordModel) throws Exception {
                                   // Any code other than 1 stops here with no view callback and no
                                   // message. For example, a body with code 0 only has its
                                   // indicator hidden by doFinally.
                                   if(1==searchHotKeyWordModel.getCode()){
                                       getView().loadSearchHotKeyWords(searchHotKeyWordModel);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Thrown errors are only logged here and never reach the view.
                                // getSearchRes does the opposite and sends them to showErr.
                                Log.e("getStudents---", "getSearchHotKeyWords error", throwable);
                            }
                        }
                );
    }

    @Override
    public void getSearchHotKeyWordsAll() {
        new MyLoader()
                .getSearchHotKeyWordsAll()
                .compose(getView().<SearchHotKeyWordModelAll>bindLifecycle())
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
                .subscribe(new Consumer<SearchHotKeyWordModelAll>() {
                               @Override
                               public void accept(SearchHotKeyWordModelAll searchHotKeyWordModelAll) throws Exception {
                                   // Same rule as the short list: only code 1 reaches
                                   // loadSearchHotKeyWordsAll, and anything else is silently
                                   // dropped.
                                   if(1==searchHotKeyWordModelAll.getCode()){
                                       getView().loadSearchHotKeyWordsAll(searchHotKeyWordModelAll);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("getStudents---", "getSearchHotKeyWordsAll error", throwable);
                            }
                        }
                );
    }

    /**
     * page and keyword are passed through unchanged; paging is the caller's job.
     */
    @Override
    public void getSearchRes(int page,String keyword) {
        new MyLoader()
                .getSearchRes(page,keyword)
                .compose(getView().<SearchResModel>bindLifecycle())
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
                .subscribe(new Consumer<SearchResModel>() {
                               @Override
                               public void accept(SearchResModel searchResModel) throws Exception {
                                   if(1==searchResModel.getCode()){
                                       // Only the search list inside data is passed on, not the
                                       // whole model. If data is null with code 1, this line
                                       // throws. RxJava then routes that exception to the error
                                       // consumer below.
                                       getView().loadSearchRes(searchResModel.getData().getSearchList());
                                   }else{
                                       // For any code other than 1, the server's msg is shown
                                       // unchanged.
                                       getView().showErrorMsg(searchResModel.getMsg());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // ExceptionHandle.handleException converts the throwable into the
                                // value showErr takes. doFinally hides the indicator after this
                                // returns.
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        }
                );
    }
}
