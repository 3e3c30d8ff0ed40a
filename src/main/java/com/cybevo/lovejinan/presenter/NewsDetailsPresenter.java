/*
 * Drives a news detail screen: each method builds a fresh MyLoader request, composes it with the
 * view's bindLifecycle transformer and reports the reply back to the view. Most replies count as
 * successful only when their code equals 1. On success the model, or a part of it, goes to a
 * matching load callback; otherwise the server message goes to showErrorMsg. Any thrown error,
 * including one raised inside a success callback, passes through ExceptionHandle.handleException
 * to showErr. Only the detail request toggles the loading indicator; the like, collect, share and
 * comment actions run without it, and the comment actions hand their list position back to the
 * view untouched.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.NewsDetailsModel;
import com.cybevo.lovejinan.model.NewsHandleModel;
import com.cybevo.lovejinan.presenter.contract.NewsDetailsContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class NewsDetailsPresenter extends NewsDetailsContract.Presenter {
    @Override
    public void getNewsDetails(int newsId) {
        // showLoading runs through doOnSubscribe as soon as the request is subscribed, and
        // doFinally hides it after success, error or disposal, so neither outcome leaves the
        // indicator on.
        new MyLoader().getNewsDetails(newsId)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<NewsDetailsModel>() {
                    @Override
                    public void accept(NewsDetailsModel model) throws Exception {
                        // A code of 1 marks success; any other value, such as 0, sends the
                        // server's msg text to the view instead of the model.
                        if (1 == model.getCode()) {
                            getView().loadNewsDetails(model);
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }

    @Override
    public void newsZan(int newsId, String type) {
        // newsZan, newsCollect and newsShare share one pattern: the id and type go straight to the
        // loader, no loading indicator is shown, and only a code of 1 passes the NewsHandleModel
        // to that action's own load callback.
        new MyLoader().newsZan(newsId, type)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<NewsHandleModel>() {
                    @Override
                    public void accept(NewsHandleModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadZanRes(model);
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }

    @Override
    public void newsCollect(int newsId, String type) {
        new MyLoader().newsCollect(newsId, type)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<NewsHandleModel>() {
                    @Override
                    public void accept(NewsHandleModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadCollectRes(model);
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }

    @Override
    public void newsShare(int newsId, String type) {
        new MyLoader().newsShare(newsId, type)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<NewsHandleModel>() {
                    @Override
                    public void accept(NewsHandleModel model) throws Exception {
                        if (1 == model.getCode()) {
                            getView().loadShareRes(model);
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }

    @Override
    public void addComment(final int position,Map<String, Object> postMap) {
        // The caller's map goes to the loader as is, and no loading indicator is shown while the
        // comment is posted.
        new MyLoader().addComment(postMap)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<AddCommentModel>() {
                    @Override
                    public void accept(AddCommentModel model) throws Exception {
                        // The model reaches loadAddComment whatever its code, so the view must
                        // check success itself; position comes back unchanged so the view can
                        // match the reply to the position it started from.
                        getView().loadAddComment(position,model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }

    @Override
    public void getComments(Map<String, Object> postMap) {
        new MyLoader().getComments(postMap)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommentModel>() {
                    @Override
                    public void accept(CommentModel model) throws Exception {
                        if (1 == model.getCode()) {
                            // Only the comment data from getData is passed on, not the wrapping
                            // model, so on success the view never sees code or msg.
                            getView().loadComments(model.getData());
                        } else {
                            getView().showErrorMsg(model.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }

    @Override
    public void zanComment(final int position,int commentId) {
        // Only the comment id goes to the loader; position stays in the callback and is returned
        // to the view with the reply.
        new MyLoader().zanComment(commentId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Both code and msg are read before the branch, so a reply lacking either
                        // field throws here; RxJava then routes that exception to the error
                        // consumer below, and the view gets showErr instead of a load or message
                        // call.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if (1 == code) {
                            // The whole raw JsonObject is handed over, which leaves the view to
                            // read any further fields.
                            getView().loadZanComment(position,jsonObject);
                        } else {
                            getView().showErrorMsg(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }

    @Override
    public void delComment(final int position,int commentId) {
        new MyLoader().delComment(commentId)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // As in addComment, the raw reply reaches loadDelComment without a code
                        // check, so the view decides whether the delete succeeded.
                        getView().loadDelComment(position,jsonObject);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(e));
                    }
                });
    }
}
