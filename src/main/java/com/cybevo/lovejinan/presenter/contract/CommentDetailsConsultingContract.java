/*
 * Contract for a comment's detail thread: the View takes the reply list and position-tagged
 * results of adding, liking and deleting comments. An abstract Presenter bound through
 * BasePresenter<View> declares those requests.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentDetailsModel;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public interface CommentDetailsConsultingContract {
    interface View extends BaseView {
        void loadCommentDetails(List<CommentDetailsModel.DataBean.ReplyBean> data);

        void loadAddComment(int pos, AddCommentModel data);

        void loadZanComment(int pos, JsonObject data);

        void loadDelComment(int pos, JsonObject data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCommentDetails(Map<String, Object> params);

        /**
         * Unlike zanComment and delComment, takes no position; the id comes first, followed by an
         * untyped map.
         */
        public abstract void addComment(int id, Map<String, Object> params);

        public abstract void zanComment(int pos, int id);

        public abstract void delComment(int pos, int id);
    }
}
