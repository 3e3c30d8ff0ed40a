/*
 * Declares the MVP contract for listing the current user's SuiShouPai posts page by page, with
 * results delivered as a SuiShouPaiModel.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.SuiShouPaiModel;

public interface SuiShouPaiMineContract {
    interface View extends BaseView {
        void loadFriendsData(SuiShouPaiModel model);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * page and limit are passed through as paging values; the contract fixes no base for page.
         */
        public abstract void getSuiShouPai(int page, int limit);
    }
}
