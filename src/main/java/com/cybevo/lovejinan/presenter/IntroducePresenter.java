package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.IntroduceContract;

/**
 * Presenter for the first-run guide: loads the guide images by their ad mark.
 */
public class IntroducePresenter extends IntroduceContract.Presenter {

    @Override
    public void getIntroduceImg(String tag) {
        new MyLoader().getIntroduceImg(tag)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadIntroduceImg(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }
}
