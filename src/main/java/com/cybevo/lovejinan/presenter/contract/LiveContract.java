/*
 * Pairs a View that receives a LiveModel list and a single URL String with a Presenter bound to it
 * through BasePresenter. The list is requested by page and the URL by an int id.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.LiveModel;

public interface LiveContract {
    interface View extends BaseView {
        void loadArticle(LiveModel data);
        void loadLiveUrl(String url);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getLiveList(int page);
        public abstract void getLiveUrl(int id);
    }
}
