/*
 * Pairs a View that receives six group model types with a Presenter bound to that View through
 * BasePresenter. Five of the Presenter's six requests take a key-value parameter map, and
 * getFilter takes nothing.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.GroupCmsModel;
import com.cybevo.lovejinan.model.GroupDetailsModel;
import com.cybevo.lovejinan.model.GroupFilterModel;
import com.cybevo.lovejinan.model.GroupGoodsModel;
import com.cybevo.lovejinan.model.GroupListModel;
import com.cybevo.lovejinan.model.GroupSubjectModel;

import java.util.Map;

public interface GroupContract {

    interface View extends BaseView {
        void loadFilterData(GroupFilterModel data);

        void loadGroupCms(GroupCmsModel data);

        void loadGroupGoods(GroupGoodsModel data);

        void loadGroupSubject(GroupSubjectModel data);

        void loadGroupDetailsType(int type, GroupDetailsModel data);

        void loadGroupList(GroupListModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getFilter();
        public abstract void getGroupCms(Map<String, Object> param);
        public abstract void getGroupGoods(Map<String, Object> param);
        /**
         * This is the only request that takes an int type alongside its map, and
         * loadGroupDetailsType is the only View method that receives an int with its model.
         */
        public abstract void getGroupDetails(int type, Map<String,Object> param);
        public abstract void getGroupSubject(Map<String,Object> param);
        public abstract void getGroupList(Map<String,Object> param);
    }
}
