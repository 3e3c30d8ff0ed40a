/*
 * Contract for profile editing: an abstract Presenter bound through BasePresenter<View> uploads
 * files and sends profile edits as an untyped map. The View takes the upload result as
 * UpLoadFilesModel and the edit result as UserModel.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.model.UserModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface EditContract {
    interface View extends BaseView {
        void loadLoadRes(UpLoadFilesModel data);

        void loadEditRes(UserModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void upLoadFiles(int type, String pathname, List<File> files);

        public abstract void eidtUserInfo(Map<String, Object> params);
    }
}
