/*
 * Contract for donations: an abstract Presenter bound through BasePresenter<View> fetches donation
 * info, submits a donation and pages through billboard and publicity lists. The View has one load
 * method for each of these four results.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.DonateBillBoardModel;
import com.cybevo.lovejinan.model.DonateModel;
import com.cybevo.lovejinan.model.DonatePublicityModel;

public interface DonateContract {
    interface View extends BaseView {
        void loadDonate(DonateModel data);
        void loadDonateRes(String data);
        void loadDonateBillBoard(DonateBillBoardModel data);
        void loadDonatePublicity(DonatePublicityModel data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public  abstract  void getDonate();
        /**
         * The amount is passed as a String, so no numeric type is enforced here.
         */
        public  abstract  void doDonate(String money);
        public  abstract  void getDonateBillBoard(int page);
        public abstract void getDonatePublicity(int page);
    }
}
