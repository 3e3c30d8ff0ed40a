/*
 * Declares the MVP contract for submitting a recruitment form as a field map, with the outcome
 * reported to the View as a message string.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;

import java.util.Map;

/**
 * The map's keys are whatever the form and the presenter implementation agree on; the contract
 * defines none.
 */
public interface ZhaoMuContract {
    interface View extends BaseView {
        void loadSubmitZhaoMu(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void submitZhaoMu(Map<String, Object> map);
    }
}
