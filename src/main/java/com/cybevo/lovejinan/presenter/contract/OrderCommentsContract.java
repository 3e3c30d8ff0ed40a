/*
 * Pairs a View that receives a String add-comments result and an upload result with a Presenter
 * bound to it through BasePresenter. Comments go as a key-value map, and files go as a list with a
 * type and a pathname.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.UpLoadFilesModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface OrderCommentsContract {

    interface View extends BaseView{
        void loadAddComments(String data);
        void loadLoadRes(UpLoadFilesModel data);

    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void addOrderComments(Map<String, Object> map);
        public abstract void upLoadFiles(int type, String pathname, List<File> files);
    }
}
