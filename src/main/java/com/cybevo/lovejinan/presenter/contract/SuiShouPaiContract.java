/*
 * Declares the MVP contract for creating and editing a SuiShouPai post. The View receives a
 * ThemeTypeModel, an UpLoadFilesModel or a plain message string. The Presenter, bound to a View
 * through BasePresenter, exposes theme-type loading, file upload, and add or edit requests built
 * from field maps.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.ThemeTypeModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface SuiShouPaiContract {
    interface View extends BaseView {
        void loadThemeType(ThemeTypeModel model);

        void loadLoadRes(UpLoadFilesModel model);

        void loadAddSuiShouPai(String msg);
    }

    abstract class Presenter extends BasePresenter<SuiShouPaiContract.View> {
        public abstract void getThemeType();

        /**
         * type and pathname are passed through unchanged with the file list, and the uploaded result
         * comes back through loadLoadRes.
         */
        public abstract void upLoadFiles(int type, String pathname, List<File> fileList);

        /**
         * The map holds the request fields by name; the contract fixes no key set, so the caller
         * and the implementation must agree on the keys.
         */
        public abstract void addSuiShouPai(Map<String, Object> map);

        public abstract void editSuiShouPai(Map<String, Object> map);
    }
}
