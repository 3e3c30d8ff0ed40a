/*
 * Pairs a View that receives lists of MyItem and a MountainRecordModel with a Presenter bound to
 * it through BasePresenter. All three requests take a key-value map.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.MountainRecordModel;
import com.cybevo.lovejinan.utils.baidumap.clusterutil.model.MyItem;

import java.util.List;
import java.util.Map;

public interface MountainContact {

    interface View extends BaseView {
        /**
         * Both the full data and the search results arrive as List<MyItem>, through separate
         * callbacks.
         */
        void loadMountainData(List<MyItem> items);
        void loadMountainRecord(MountainRecordModel data);
        void loadSearchData(List<MyItem> items);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMountainData(Map<String,Object> map);
        public abstract void getMountainRecord(Map<String,Object> map);
        public abstract void searchMountainData(Map<String,Object> map);
    }
}
