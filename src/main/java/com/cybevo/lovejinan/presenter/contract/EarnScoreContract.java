package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.EarnScoreModel;

/**
 * One request fetches a page of score tasks, filtered by a category id and a score string.
 */
public interface EarnScoreContract {
    interface  View extends BaseView{
        void loadEarnScoreData(EarnScoreModel data);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getEarnScoreData(int page,int cateId,String score);
    }
}
