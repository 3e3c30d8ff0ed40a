/*
 * Contract for GoodMine data: the Presenter, bound through BasePresenter<View>, loads grid data
 * and a page of entries, and shares, likes or deletes through G and S variants. The View's share
 * and like callbacks both take SuiShouPaiHandlerModel.DataBean, and its delete callback takes a
 * String.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.GoodMineGvModel;
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;

public interface GoodMineContract {
    interface View extends BaseView {
        void loadGoodMineData(GoodMineModel data);

        void loadGoodMineGvData(GoodMineGvModel data);

        void loadShareRes(SuiShouPaiHandlerModel.DataBean data);

        void loadZanRes(SuiShouPaiHandlerModel.DataBean data);

        void loadDelRes(String data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes no arguments; only getGoodMineData is paged.
         */
        public abstract void getGoodMineGvData();

        public abstract void getGoodMineData(int page);

        public abstract void doShareG(int shareId);

        public abstract void doShareS(int shareId);

        public abstract void doZanG(int id);

        public abstract void doZanS(int id);

        public abstract void doDeleteG(int id);

        public abstract void doDeleteS(int id);

    }
}
