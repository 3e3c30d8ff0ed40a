/*
 * Pairs a View that receives a notification count and a notification list with a Presenter bound
 * to it through BasePresenter.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.NotifyListModel;
import com.cybevo.lovejinan.model.NotifyNumModel;

public interface NotifyContract {
    interface View extends BaseView {
        void loadNotifyNum(NotifyNumModel data);
        void loadNotifyList(NotifyListModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getNotifyNum();
        /**
         * The list request takes a String type, a clickPosition and a page. loadNotifyList
         * receives only the model, so no position comes back with it.
         */
        public abstract void getNotifyList(String type,int clickPosition,int page);
    }
}
