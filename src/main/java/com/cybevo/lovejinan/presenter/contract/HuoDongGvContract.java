/*
 * Pairs a View that receives two order models and an auth manager model with a Presenter bound to
 * it through BasePresenter. Both order requests report a HuoDongGvModel, so only the callback that
 * fires tells them apart.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.HuoDongGvModel;

public interface HuoDongGvContract {

    interface View extends BaseView {
        void loadHuoDongOrder(HuoDongGvModel data);
        void loadShopOrder(HuoDongGvModel data);
        void loadAuthManager(AuthManagerModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Both order counts take a version number, which goes straight to the request.
         */
        public abstract void getHuoDongOrder(int version);
        public abstract void getShopOrder(int version);
        public abstract void getAuthManager();
    }
}
