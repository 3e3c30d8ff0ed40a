/*
 * Declares the MVP contract for a SuiShouPai detail screen. The Presenter fetches comments and
 * replies, likes or deletes comments, posts comments and likes, deletes or shares the post itself.
 * The View gets per-row results back as JsonObject or model callbacks. Several operations carry
 * row indices (position, parentPosition, childPosition) on both the request and the callback side,
 * so an implementation can pass them back for the view to find the affected row.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentDetailsModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public interface SuiShouPaiDetailsContract {
    interface View extends BaseView {
        void loadDelRes(String msg);

        void loadDelComment(int position, int parentPosition, JsonObject jsonObject);

        void loadZanComment(int position, JsonObject jsonObject);

        void loadChildZanComment(int position, int childPosition, JsonObject jsonObject);

        void loadComments(CommentModel model);

        void loadZanRes(SuiShouPaiHandlerModel.DataBean dataBean);

        /**
         * parentCommentId says which top-level comment the reply list belongs to, so the view can
         * attach the replies in place.
         */
        void loadCommentDetails(int parentCommentId, List<CommentDetailsModel.DataBean.ReplyBean> replyBeans);

        void loadAddComment(int parentCommentId, AddCommentModel commentModel);

        void loadShareRes(SuiShouPaiHandlerModel.DataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getComments(Map<String, Object> map);

        /**
         * position is not part of the query map; it travels beside the request so the result can
         * be matched to its row.
         */
        public abstract void getCommentDetails(int position, Map<String, Object> map);

        public abstract void zanComment(int position, int id);

        /**
         * Both indices are needed here because a child comment sits inside its parent's reply
         * list.
         */
        public abstract void zanChildComment(int position, int parentPosition, int id);

        public abstract void delComment(int position, int parentPosition, int id);

        public abstract void addComment(int id, Map<String, Object> map);

        /**
         * doZanS and doZanG, like doShareS and doShareG, take only the post id and differ only in
         * name; both pairs report through SuiShouPaiHandlerModel.DataBean callbacks.
         */
        public abstract void doZanS(int id);

        public abstract void doZanG(int id);

        public abstract void doDelete(int id);

        public abstract void doShareS(int id);

        public abstract void doShareG(int id);
    }
}
