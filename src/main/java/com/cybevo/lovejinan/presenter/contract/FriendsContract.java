/*
 * Contract for SuiShouPai lists: the Presenter, bound through BasePresenter<View>, pages through
 * all entries and the user's own, loads hot entries, and deletes, shares or likes one by id.
 * getSuiShouPai and getMySuiShouPai share a signature and result model but have separate View
 * callbacks.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiHotModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;

public interface FriendsContract {
    interface  View extends BaseView{
        void loadFriendsData(SuiShouPaiModel data);
        void loadMyFriendsData(SuiShouPaiModel data);

        void loadSuiShouPaiHot(SuiShouPaiHotModel data);
        void loadDelRes(String data);
        void loadShareRes(SuiShouPaiHandlerModel.DataBean data);
        void loadZanRes(SuiShouPaiHandlerModel.DataBean data);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getSuiShouPai(int page,int pageSize);
        public abstract void getMySuiShouPai(int page,int pageSize);
        /**
         * Takes no paging arguments, unlike the two list getters.
         */
        public abstract void getSuiShouPaiHot();

        public abstract void doDelete(int id);
        public abstract void doShare(int id);
        public abstract void doZan(int id);
    }
}
