/*
 * Contract for GoodJinJi lists: the Presenter, bound through BasePresenter<View>, loads theme
 * types and paged data by category or by user. It shares, likes and deletes entries through G and
 * S variants of each call. The View has one list callback, loadGoodJinJiData, and no separate one
 * for getGoodDetailsJinJiData.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.ThemeTypeModel;

public interface GoodJinJiContract {
    interface View extends BaseView {
        void loadThemeType(ThemeTypeModel data);

        void loadGoodJinJiData(GoodJinJiModel data);

        void loadShareRes(SuiShouPaiHandlerModel.DataBean data);

        void loadZanRes(SuiShouPaiHandlerModel.DataBean data);

        void loadDelRes(String data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getThemeType();

        public abstract void getGoodJinJiData(int cateId, int page);
        /**
         * Takes a user_id with a page, where getGoodJinJiData takes a category id.
         */
        public abstract void getGoodDetailsJinJiData(int user_id,int page);

        /**
         * A share call that takes a type string, alongside the doShareS and doShareG variants that
         * take only an id.
         */
        public abstract void doShare(String type, int id);
        public abstract  void doShareS(int shareId);
        public abstract  void doShareG(int shareId);
        public abstract  void doDeleteG(int id);
        public abstract  void doDeleteS(int id);
        public abstract void doZanG(int id);
        public abstract void doZanS(int id);
    }
}
