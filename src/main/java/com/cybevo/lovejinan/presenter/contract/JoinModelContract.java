/*
 * Pairs a View that receives a JoinModel.DataBean with a Presenter, bound to it through
 * BasePresenter, that requests it with an int clickType.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.JoinModel;

public interface JoinModelContract {
    interface View extends BaseView {
        void loadJoinModel(JoinModel.DataBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getJoinModel(int clickType);
    }
}
