/*
 * Contract for follow and fan lists: paged requests are sent as maps. Following or unfollowing has
 * one View callback, loadFocusRes, which takes a position, a message and a focus int.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.FocusOrFansModel;

import java.util.Map;

public interface FocusOrFansContract {
    interface  View extends BaseView{
        void loadFocusList(FocusOrFansModel data);
        void loadFansList(FocusOrFansModel data);
        void loadFocusRes(int pos,String msg,int focus);

    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * The map values are Integer only, so string parameters cannot be passed through these
         * list requests.
         */
        public abstract void getFocusList(Map<String, Integer> params);
        public abstract void getFansList(Map<String, Integer> params);
        public abstract void cancleFocus(int pos,int id);
        public abstract void doFocus(int pos,int id);

    }
}
