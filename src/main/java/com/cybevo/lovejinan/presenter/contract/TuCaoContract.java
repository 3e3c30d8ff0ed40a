/*
 * Declares the MVP contract for a feedback screen. The Presenter pages through existing feedback,
 * uploads attached files and submits a new entry as a field map. The View receives feedback data,
 * the upload result and a message string.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.FeedBackModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface TuCaoContract {
    interface View extends BaseView {
        void loadFeedBack(FeedBackModel.DataBean data);

        void loadLoadRes(UpLoadFilesModel model);

        void loadAddFeedBack(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTuCaoList(int page);

        /**
         * type and pathname accompany the file list as given; the result arrives through
         * loadLoadRes as an UpLoadFilesModel.
         */
        public abstract void upLoadFiles(int type, String pathname, List<File> list);

        public abstract void addFeedBack(Map<String, Object> map);
    }
}
