/*
 * Contract for group quizzes: the Presenter, bound through BasePresenter<View>, lists questions,
 * submits answers as a string or a map, and shares. Each of these has its own View callback.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.GroupAskingModel;
import com.cybevo.lovejinan.model.ShareModel;

import java.util.Map;

public interface GroupAskingContract {
    interface  View extends BaseView{
        void loadAskingList(GroupAskingModel data);
        void loadSubmitAsking(String data);
        void loadShareRes(ShareModel data);
        void loadSubmitDaTi(DaTimodel data);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * Arguments are typeId, page, pageSize and userType in that order, all ints, so swapping
         * any two still compiles.
         */
        public abstract void getAskingList(int typeId, int page, int pageSize,int userType);
        public  abstract  void submitAsking(String params);
        public  abstract  void doShare(String type,int id);
        public abstract void submitDaTi(Map<String,Object> params);

    }
}
