/*
 * Pairs a View that receives home page data, thing and snapshot lists, and the results of follow,
 * zan, share and delete actions with a Presenter bound to it through BasePresenter. Some results
 * arrive as raw types: the follow result is a JsonObject and the delete result is a String.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.GoodMineModel;
import com.cybevo.lovejinan.model.HomePageModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.google.gson.JsonObject;

public interface HomePageContract {

    interface View extends BaseView{
        void loadHomePage(HomePageModel data);
        void loadHomePageThing(GoodMineModel data);
        void loadHomePageSnapshot(SuiShouPaiModel data);
        void loadFollowRes(JsonObject res);
        void loadZanRes(SuiShouPaiHandlerModel.DataBean dataBean);
        void loadShareRes(SuiShouPaiHandlerModel.DataBean dataBean);
        void loadDelRes(String res);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The home page request takes only a page and a flag. The thing and snapshot requests take
         * an id before the page.
         */
        public abstract void getHomePage(int page,boolean flag);
        public abstract void getHomePageThing(int id, int page);
        public abstract void getHomePageSnapshot(int id,int page);
        public abstract void homePageFollow(int userId);
        public abstract void homePageCancelFollow(int userId);
        /**
         * Zan, share and delete each have an S and a G variant that take the same int id. Both zan
         * variants report through loadZanRes, and both share variants report through loadShareRes.
         */
        public abstract void doZanS(int id);
        public abstract void doZanG(int id);
        public abstract void doShareS(int id);
        public abstract void doShareG(int id);
        public abstract void doDeleteS(int id);
        public abstract void doDeleteG(int id);
    }
}
