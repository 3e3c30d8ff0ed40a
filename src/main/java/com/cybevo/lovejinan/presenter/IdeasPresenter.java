package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.IdeasContract;

import java.util.Map;

/**
 * Presenter for the golden-ideas list.
 */
public class IdeasPresenter extends IdeasContract.Presenter {

    @Override
    public void getIdeas(Map<String, Integer> page) {
        new MyLoader().getIdeas(page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadIdeas(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }
}
