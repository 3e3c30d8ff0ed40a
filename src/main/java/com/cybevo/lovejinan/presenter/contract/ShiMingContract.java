/*
 * Pairs a View that receives ShiMing status, the ShiMing result and a String code result with a
 * Presenter bound to it through BasePresenter.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.ShiMingModel;

import java.util.Map;

public interface ShiMingContract {
    interface View extends BaseView {
        void loadShiMingStatus(ShiMingModel data);
        /**
         * The status and the result of doShiMing both arrive as ShiMingModel, through separate
         * callbacks.
         */
        void loadShiMingRes(ShiMingModel dataBean);
        void loadCode(String data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getShiMingStatus();
        public abstract void doShiMing(Map<String, Object> map);
        public abstract void getCode(String mobile,String event,String deviceId,String sign);
    }
}
