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
         * ClickPosition tells which tab asked and param is sent as is; the spend call takes the
         * same values.
         */
        public abstract void getEarnScoreRecord(int clickPosition, String param);
        public abstract void getUseScoreRecord(int clickPosition, String param);
    }
}
