package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.NewsDetailsModel;
import com.cybevo.lovejinan.model.NewsHandleModel;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Contract for a news detail screen with comments, likes, collects and shares.
 */
public interface NewsDetailsContract {
    interface View extends BaseView {
        void loadNewsDetails(NewsDetailsModel data);
        /**
         * Comments arrive as the inner data of the comment model, not the whole response.
         */
        void loadComments(CommentModel.DataBeanX data);
        void loadAddComment(int type, AddCommentModel data);
        void loadZanRes(NewsHandleModel data);
        void loadCollectRes(NewsHandleModel data);
        void loadShareRes(NewsHandleModel data);
        /**
         * ClickType is handed back unchanged so the view knows which action produced the result.
         */
        void loadZanComment(int clickType, JsonObject jsonObject);
        void loadDelComment(int clickType, JsonObject jsonObject);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * ClickType alone picks the article to load.
         */
        public abstract void getNewsDetails(int clickType);
        public abstract void getComments(Map<String, Object> map);
        public abstract void addComment(int clickType, Map<String, Object> map);
        /**
         * Type tells which kind of item the id belongs to, and the same pair is used for collect
         * and share.
         */
        public abstract void newsZan(int id, String type);
        public abstract void newsCollect(int id, String type);
        public abstract void newsShare(int id, String type);
        /**
         * Position is the comment's place in the list the view shows; it must still match when the
         * result arrives.
         */
        public abstract void zanComment(int clickType, int position);
        public abstract void delComment(int clickType, int position);
    }
}
