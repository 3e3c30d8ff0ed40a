/*
 * Loads one page of score-earning data filtered by page, cateId and score. Code 1 results go to
 * loadEarnScoreData, and other codes send their msg to showErrorMsg.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.EarnScoreModel;
import com.cybevo.lovejinan.presenter.contract.EarnScoreContract;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public class EarnScorePresenter extends EarnScoreContract.Presenter {

    @Override
    public void getEarnScoreData(int page, int cateId, String score) {
        new MyLoader()
                .getEarnScoreData(page, cateId, score)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<EarnScoreModel>() {
                    @Override
                    public void accept(EarnScoreModel earnScoreModel) throws Exception {
                    if(1 == earnScoreModel.getCode()){
                        getView().loadEarnScoreData(earnScoreModel);
                    }else{
                        getView().showErrorMsg(earnScoreModel.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                // A Retrofit HttpException with status 401 is shown as an empty state through
                // showNoData instead of an error. Every other Throwable, including other HTTP
                // statuses, goes through ExceptionHandle to showErr.
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // 401: not logged in
                    if(throwable instanceof HttpException && ((HttpException) throwable).code() == 401){
                        getView().showNoData();
                    }else{
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }

                }
            });
    }
}
