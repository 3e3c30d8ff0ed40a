package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.JianDuAreaModel;
import com.cybevo.lovejinan.model.JianDuListModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Contract for filing a supervision report with uploaded files, choosing an area and checking
 * progress.
 */
public interface JianDuContract {

    interface View extends BaseView {
        /**
         * Upload results come back here before the report itself is sent, so the report can refer
         * to the uploaded files.
         */
        void loadLoadRes(UpLoadFilesModel data);
        void loadAddJianDu(String data);
        void loadJianDuArea(JianDuAreaModel data);
        void loadJianDuList(JianDuListModel.DataBean data);
        /**
         * Position is the row passed to jianDuComplete, so the view can update that entry using the
         * returned message and status icon.
         */
        void loadJianDuComplete(int position, String message,String statusIcon);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Type and pathname are passed through with the upload; pathname names the folder the files go to.
         */
        public abstract void upLoadFiles(int type, String pathname, List<File> files);
        public abstract void upLoadJianDu(Map<String, Object> map);
        public abstract void getAreaData();
        public abstract void getJianDuList(int id);
        public abstract void jianDuComplete(int position,int id);
    }
}
