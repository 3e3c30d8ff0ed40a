/*
 * Contract for the main page: the Presenter, bound through BasePresenter<View>, loads banner,
 * shop, task type, SuiShouPai and earn-score data, and shares, likes or deletes SuiShouPai entries
 * by id. The share and like callbacks both take SuiShouPaiHandlerModel.DataBean, while the delete
 * callback takes a String.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.EarnScoreModelForMain;
import com.cybevo.lovejinan.model.FgMainShopModel;
import com.cybevo.lovejinan.model.MainBannerModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.model.tabbean.TaskTypeModel;

public interface FgMainContract {
    interface  View extends BaseView{
        void loadMainBanner(MainBannerModel data);
        void loadShopMain(FgMainShopModel data);
        void loadTaskType(TaskTypeModel data);
        void loadSuiShouPaiMain(SuiShouPaiModel data);
        void loadEarnScoreData(EarnScoreModelForMain data);
        void loadShareRes(SuiShouPaiHandlerModel.DataBean data);
        void loadZanRes(SuiShouPaiHandlerModel.DataBean data);
        void loadDelRes(String data);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * Banner requests need both an id and a mark string.
         */
        public abstract void getFgMainBanner(int id,String mark);
        public abstract void getFgMainShopData(String status);
        /**
         * Takes no argument, unlike getTaskType(String) in FgMainContentContract.
         */
        public abstract void getTaskType();
        /**
         * Takes page and limit first, then a type string.
         */
        public abstract void getSuiShouPai(int page,int limit,String type);
        public abstract void getEarnScoreData();
        public abstract void doShare(int id);
        public abstract void doZan(int id);
        public abstract void doDelete(int id);
    }
}
