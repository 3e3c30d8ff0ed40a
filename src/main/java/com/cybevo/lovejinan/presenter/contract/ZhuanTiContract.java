/*
 * Declares the MVP contract for the ZhuanTi topic screens. The Presenter pages through topic, live
 * and activity lists, and loads details by page plus specialId. It also records reads and shares.
 * The View receives one model type per query; read updates come back as a raw JsonObject and
 * shares as a ShareModel.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.ZhuanTiLiveModel;
import com.cybevo.lovejinan.model.ZhuanTiModel;
import com.cybevo.lovejinan.model.ZhuantiChildModel;
import com.cybevo.lovejinan.model.ZhuantiDetailsModel;
import com.cybevo.lovejinan.model.ZhuantiHuodongModel;
import com.cybevo.lovejinan.model.ZhuantiLiveDetailsModel;
import com.google.gson.JsonObject;

public interface ZhuanTiContract {
    interface View extends BaseView {
        void loadZhuanTiList(ZhuanTiModel model);

        void loadZhuanTiDetails(ZhuantiChildModel model);

        void loadZhuanTiDetailsNew(ZhuantiDetailsModel model);

        void loadZhuantiLiveList(ZhuanTiLiveModel model);

        void loadZhuantiLiveDetails(ZhuantiLiveDetailsModel model);

        void loadZhuantiHDDetails(ZhuantiHuodongModel model);

        void loadUpdateReadRes(JsonObject jsonObject);

        void loadShareRes(ShareModel model);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getZhuanTiList(int page);

        public abstract void getZhuantiLiveList(int page);

        /**
         * specialId selects the topic and page pages through its entries; getZhuantiLiveDetails
         * and getZhuanTiDetailsNew take the same pair but report through different View callbacks.
         */
        public abstract void getZhuanTiDetails(int page, int specialId);

        public abstract void getZhuantiLiveDetails(int page, int specialId);

        public abstract void getZhuanTiDetailsNew(int page, int specialId);

        public abstract void getZhuantiHuodongList(int page);

        public abstract void getZhuantiHDDetails(int page, int specialId);

        /**
         * There are three read-update methods, one per content kind, each taking its own id. All
         * three share the single loadUpdateReadRes callback, so the view cannot tell from the
         * callback alone which one answered.
         */
        public abstract void updateRead(int projectID);

        public abstract void updateReadLive(int liveID);

        public abstract void updateReadHuodong(int projectID);

        /**
         * netUrl and operId identify what was shared; the result comes back as a ShareModel
         * through loadShareRes.
         */
        public abstract void doShare(String netUrl, int operId);
    }
}
