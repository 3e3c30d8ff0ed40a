/*
 * Pairs a View that receives a String join result and an upload result with a Presenter bound to
 * it through BasePresenter. The upload takes a type, a pathname and a list of files, and the join
 * takes a String-to-String map.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.UpLoadFilesModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface JoinSuiShouPaiContract {
    interface View extends BaseView {
        void loadJoinSuiShouPai(String data);
        void loadLoadRes(UpLoadFilesModel data);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void joinSuiShouPai(Map<String, String> map);
        public abstract void upLoadFiles(int type, String pathname, List<File> files);

    }
}
