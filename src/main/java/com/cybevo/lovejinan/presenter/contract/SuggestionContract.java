/*
 * Pairs a View that receives a suggestion list and suggestion status data with a Presenter bound
 * to it through BasePresenter. The status request takes no arguments, unlike the paged list
 * request.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.SuggestionModel;
import com.cybevo.lovejinan.model.SuggestionStatusModel;

public interface SuggestionContract {
    interface View extends BaseView {
        void loadSuggestion(SuggestionModel data);
        void loadSuggestionStatus(SuggestionStatusModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * status picks the kind of suggestion to list and page the page.
         */
        public abstract void getSuggestion(int status, int page);
        public abstract void getSuggestionStatus();
    }
}
