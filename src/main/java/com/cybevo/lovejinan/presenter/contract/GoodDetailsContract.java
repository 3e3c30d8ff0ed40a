/*
 * Contract for a good's detail screen: the Presenter, bound through BasePresenter<View>, loads
 * details by id, shares, collects and saves an order. The View takes the collect and order results
 * as raw Gson JsonObjects.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.GoodDetailsModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.google.gson.JsonObject;

import java.util.Map;

public interface GoodDetailsContract {
    interface  View extends BaseView{
        void loadGoodDetails(GoodDetailsModel.DataBean data);
        void loadShareRes(ShareModel data);
        void loadGoodCollect(JsonObject data);

        void loadSaveOrder(JsonObject data);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getGoodDetails(int id);
        /**
         * shareType comes before shareId here.
         */
        public abstract void doShare(String shareType,int shareId);
        public abstract void doCollect(int id);
        public abstract void saveOrder(Map<String, Object> params);

    }
}
