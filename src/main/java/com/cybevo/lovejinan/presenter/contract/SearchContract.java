/*
 * Pairs a View that receives hot keywords, the full hot keyword list and search results with a
 * Presenter bound to it through BasePresenter.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.SearchHotKeyWordModel;
import com.cybevo.lovejinan.model.SearchHotKeyWordModelAll;
import com.cybevo.lovejinan.model.SearchResModel;

import java.util.List;

public interface SearchContract {
    interface View extends BaseView {
        void loadSearchHotKeyWords(SearchHotKeyWordModel data);
        void loadSearchHotKeyWordsAll(SearchHotKeyWordModelAll data);
        /**
         * Search results arrive as a list of SearchListBean, not as the whole SearchResModel.
         */
        void loadSearchRes(List<SearchResModel.DataBean.SearchListBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSearchHotKeyWords();
        public abstract void getSearchHotKeyWordsAll();
        public abstract void getSearchRes(int page, String keyword);
    }
}
