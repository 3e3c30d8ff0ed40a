/*
 * Contract for a comment detail thread whose members have the same signatures as
 * CommentDetailsConsultingContract. It pairs a View taking the reply list and position-tagged
 * results with an abstract Presenter bound through BasePresenter<View>.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentDetailsModel;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public interface CommentDetailsContract {
    interface View extends BaseView {
        void loadCommentDetails(List<CommentDetailsModel.DataBean.ReplyBean> data);

        void loadAddComment(int pos, AddCommentModel data);

        void loadZanComment(int pos,JsonObject data);

        void loadDelComment(int pos,JsonObject data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCommentDetails(Map<String, Object> params);

        public abstract void addComment(int id, Map<String, Object> params);
        /**
         * zanComment and delComment take the position before the id; swapping the two int
         * arguments would still compile.
         */
        public abstract void zanComment(int pos, int id);
        public abstract void delComment(int pos,int id);
    }
}
