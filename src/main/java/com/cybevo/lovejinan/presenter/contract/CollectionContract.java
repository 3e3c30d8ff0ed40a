/*
 * Contract for collected items: five paged getters, one each for news, group, activity, make order
 * and goods. Each is paired with a View load method taking that model's DataBean. A type lookup
 * and a cancel call round it out, and the Presenter is bound to this View through
 * BasePresenter<View>.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.CollectMakeOrderModel;
import com.cybevo.lovejinan.model.CollectTypeModel;
import com.cybevo.lovejinan.model.CollectionActivityModel;
import com.cybevo.lovejinan.model.CollectionGoodsModel;
import com.cybevo.lovejinan.model.CollectionGroupModel;
import com.cybevo.lovejinan.model.CollectionNewsModel;
import com.google.gson.JsonObject;

public interface CollectionContract {
    interface  View extends BaseView{
        void loadCollectionNews(CollectionNewsModel.DataBean data);
        void loadCollectionGroup(CollectionGroupModel.DataBean data);
        void loadCollectionActivity(CollectionActivityModel.DataBean data);
        void loadCollectionMakeOrder(CollectMakeOrderModel.DataBean data);
        void loadCollectionGoods(CollectionGoodsModel.DataBean data);
        void loadCollectionType(CollectTypeModel data);

        /**
         * Takes a position plus a raw Gson JsonObject instead of a typed model, so callers read
         * its fields by key.
         */
        void loadCancleRes(int pos,JsonObject data);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * The get methods take a type, a page number and a limit.
         */
        public abstract void getCollectionNews(String type,int page, int limit);
        public abstract void getCollectionGroup(String type,int page, int limit);
        public abstract void getCollectionActivity(String type,int page, int limit);
        public abstract void getCollectionMakeOrder(String type,int page, int limit);
        public abstract void getCollectionGoods(String type,int page, int limit);

        /**
         * Takes no arguments. Its View counterpart, loadCollectionType, takes the whole
         * CollectTypeModel rather than a DataBean like the five list callbacks.
         */
        public abstract void getCollectionType();
        /**
         * Argument order is pos then id, as in loadCancleRes.
         */
        public abstract void collectionCancle(int pos, int id);
    }
}
