/*
 * Contract for a question list and answer submission: a View with five load callbacks and an
 * abstract Presenter bound to it through BasePresenter<View>. Submission is split across two calls
 * with different argument types, submitAsking with a plain string and submitDaTi with a map.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.AskingListModel;
import com.cybevo.lovejinan.model.AskingModel;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.ShareModel;

import java.util.Map;

public interface AskingContract {
    interface  View extends BaseView{
        void loadAsking(AskingModel data);
        void loadAskingList(AskingListModel data);
        void loadSubmitAsking(String data);
        void loadShareRes(ShareModel data);

        void loadSubmitDaTi(DaTimodel data);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * Takes three ints, page, limit and typeId, passed in that order.
         */
        public abstract void getAsking(int page,int limit,int typeId);
        /**
         * Takes page and pageSize only, with no type filter, unlike getAsking.
         */
        public abstract void getAskingList(int page, int pageSize);
        public  abstract  void submitAsking(String params);
        public abstract void doShare(String type, int id);
        public abstract void submitDaTi(Map<String,Object> params);

    }
}
