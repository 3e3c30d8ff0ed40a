/*
 * Contract for good entries: the Presenter, bound through BasePresenter<View>, loads theme types
 * and a filtered page, uploads files, and adds or edits an entry by untyped map. The View has four
 * callbacks, none specific to editGood, and the add result comes as a String.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.GoodModel;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface GoodContract {
    interface  View extends BaseView{
        void loadThemeType(ThemeTypeModel data);
        void loadLoadRes(UpLoadFilesModel data);
        void loadAddGood(String data);
        void loadGoodData(GoodModel data);

    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getThemeType();
        /**
         * wayId is an int but score is a String, so the two are passed differently.
         */
        public abstract void getGoodData(int page,int cateId,int wayId,String score);
        /**
         * Same upload signature as in EditContract and CitizenConsultingContract.
         */
        public abstract void upLoadFiles(int type, String pathname, List<File> files);
        public abstract void addGood(Map<String, Object> params);
        public abstract void editGood(Map<String, Object> params);

    }
}
