/*
 * Contract for a consulting detail screen: the Presenter, bound to this View through
 * BasePresenter<View>, loads the item and its comments and deletes the item. It also adds, deletes
 * and likes comments and child comments, and shares, likes or collects the item. Share, like and
 * collect each take an id and a news type string, and their View callbacks all take
 * NewsHandleModel.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.ConsultingDetailsModel;
import com.cybevo.lovejinan.model.NewsHandleModel;
import com.google.gson.JsonObject;

import java.util.Map;

public interface ConsultingDetailsContract {
    interface View extends BaseView {
        void loadConsultingDetails(ConsultingDetailsModel data);

        void loadComments(CommentModel.DataBeanX data);

        void loadDelConsulting(int id, JsonObject data);

        void loadAddComment(int pos, AddCommentModel data);

        void loadDelComment(int pos, JsonObject data);

        void loadShareRes(NewsHandleModel data);

        void loadZanRes(NewsHandleModel data);

        void loadCollectRes(NewsHandleModel data);

        void loadZanComment(int pos, JsonObject data);

        void loadChildZanComment(int pos, int commentId, JsonObject data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getConsultingDetails(int id);

        /**
         * Takes id before pos, the reverse of delComment and zanComment, while loadDelConsulting
         * takes an id rather than a position.
         */
        public abstract void delConsulting(int id, int pos);

        public abstract void getComments(Map<String, Object> params);

        public abstract void addComment(int id, Map<String, Object> params);

        public abstract void delComment(int pos, int id);

        public abstract void newsShare(int id, String newsType);

        public abstract void newsZan(int id, String newsType);

        public abstract void newsCollect(int id, String newsType);

        public abstract void zanComment(int pos, int id);

        /**
         * Takes three ints in the order pos, id, commentId, whereas loadChildZanComment takes pos,
         * commentId and then the JsonObject.
         */
        public abstract void zanChildComment(int pos, int id, int commentId);
    }
}
