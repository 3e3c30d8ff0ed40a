/*
 * Pairs a View that receives an IntroduceModel with a Presenter, bound to it through
 * BasePresenter, that requests it by a String tag.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.IntroduceModel;

public interface IntroduceContract {
    interface View extends BaseView {
        void loadIntroduceImg(IntroduceModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIntroduceImg(String tag);
    }
}
