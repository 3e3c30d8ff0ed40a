/*
 * Pairs a View that receives an IdeasModel with a Presenter, bound to it through BasePresenter,
 * whose single request takes a map of Integer values.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.IdeasModel;

import java.util.Map;

public interface IdeasContract {

    interface View extends BaseView{
        void loadIdeas(IdeasModel data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getIdeas(Map<String, Integer> page);
    }
}
