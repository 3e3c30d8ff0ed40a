package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.ScoreRecordModel;

/**
 * Contract for lists of points earned and points spent.
 */
public interface ScoreRecordContract {

    interface View extends BaseView {
        void loadEarnScoreRecord(ScoreRecordModel data);
        void loadUseScoreRecord(ScoreRecordModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * page picks the page and date is sent as is; the spend call takes the
         * same values.
         */
        public abstract void getEarnScoreRecord(int page, String date);
        public abstract void getUseScoreRecord(int page, String date);
    }
}
