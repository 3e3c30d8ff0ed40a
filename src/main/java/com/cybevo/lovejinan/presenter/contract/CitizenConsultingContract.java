/*
 * Contract for citizen consulting: an abstract Presenter bound through BasePresenter<View> uploads
 * files, adds or updates a consulting entry and pages through a consulting list. The View has
 * three callbacks, taking an UpLoadFilesModel, a String and a ConsultingListModel.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.ConsultingListModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface CitizenConsultingContract {
    interface View extends BaseView {
        void loadLoadRes(UpLoadFilesModel data);

        void loadAddConrsulting(String data);
        void loadMyConsultingList(ConsultingListModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Sends the whole list of files in one call, under a single pathname and type.
         */
        public abstract void upLoadFiles(int type, String pathname, List<File> files);

        /**
         * upLoadConrsulting and updateConrsulting both take an untyped map, so required keys are
         * not checked by the compiler.
         */
        public abstract void upLoadConrsulting(Map<String, Object> params);

        /**
         * Takes only a page number; no page size is passed.
         */
        public abstract void getMyConsultingList(int page);

        public abstract void updateConrsulting(Map<String, Object> params);
    }
}
