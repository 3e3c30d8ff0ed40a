/*
 * Pairs a View that receives article details, comments, and the results of comment, zan, collect,
 * share and delete actions with a Presenter bound to it through BasePresenter.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.NewsDetailsModel;
import com.cybevo.lovejinan.model.NewsHandleModel;
import com.google.gson.JsonObject;

import java.util.Map;

public interface NewsDetailsContract {
    interface View extends BaseView {
        void loadNewsDetails(NewsDetailsModel data);
        void loadComments(CommentModel.DataBeanX data);
        void loadAddComment(int position, AddCommentModel data);
        void loadZanRes(NewsHandleModel data);
        void loadCollectRes(NewsHandleModel data);
        void loadShareRes(NewsHandleModel data);
        /**
         * Position is handed back unchanged so the view knows which comment the result belongs to.
         */
        void loadZanComment(int position, JsonObject jsonObject);
        void loadDelComment(int position, JsonObject jsonObject);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * newsId alone picks the article to load.
         */
        public abstract void getNewsDetails(int newsId);
        public abstract void getComments(Map<String, Object> map);
        /**
         * addComment takes a position along with the comment fields, and loadAddComment receives a
         * position with its result. The comment zan and delete pairs follow the same pattern.
         */
        public abstract void addComment(int position, Map<String, Object> map);
        /**
         * Zan, collect and share on the article each take the id and a String type. Each reports
         * back as a NewsHandleModel through its own callback.
         */
        public abstract void newsZan(int id, String type);
        public abstract void newsCollect(int id, String type);
        public abstract void newsShare(int id, String type);
        /**
         * Comment zan and delete take a position and the commentId, and each reports a raw
         * JsonObject.
         */
        public abstract void zanComment(int position, int commentId);
        public abstract void delComment(int position, int commentId);
    }
}
