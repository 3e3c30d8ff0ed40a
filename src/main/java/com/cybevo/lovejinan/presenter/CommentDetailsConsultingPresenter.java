/*
 * Handles comment details for the consulting variant by calling MyLoader's Consulting methods. It
 * can load a comment's replies, add a comment, zan a comment or delete one. Each request is bound
 * to the view's lifecycle and shows no loading indicator. The position argument is never sent to
 * the server; it comes back with the reply so the view can match it to an item. Only
 * getCommentDetails and zanComment check for code 1. addComment and delComment pass every reply
 * straight to the view.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentDetailsModel;
import com.cybevo.lovejinan.presenter.contract.CommentDetailsConsultingContract;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CommentDetailsConsultingPresenter extends CommentDetailsConsultingContract.Presenter {
    @Override
    public void addComment(int position, Map<String, Object> body) {
        MyLoader loader = new MyLoader();
        loader.addCommentConsulting(body)
                .compose(getView().bindLifecycle())
                .subscribe(
                        new Consumer<AddCommentModel>() {
                            @Override
                            public void accept(AddCommentModel addCommentModel) throws Exception {
                                getView().loadAddComment(position, addCommentModel);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }

    @Override
    public void getCommentDetails(Map<String, Object> body) {
        MyLoader loader = new MyLoader();
        loader.getCommentDetailsConsulting(body)
                .compose(getView().bindLifecycle())
                .subscribe(
                        new Consumer<CommentDetailsModel>() {
                            @Override
                            public void accept(CommentDetailsModel detailsModel) throws Exception {
                                if (1 == detailsModel.getCode()) {
                                    getView().loadCommentDetails(detailsModel.getData().getReply());
                                } else {
                                    getView().showErrorMsg(detailsModel.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Receives request failures and any exception thrown inside the
                                // success consumer above.
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }

    @Override
    public void zanComment(int position, int comment_id) {
        MyLoader loader = new MyLoader();
        loader.zanCommentConsulting(comment_id)
                .compose(getView().bindLifecycle())
                .subscribe(
                        new Consumer<JsonObject>() {
                            @Override
                            public void accept(JsonObject object) throws Exception {
                                // code and msg are both read before branching. A reply without a
                                // msg key therefore fails even when code is 1, and that failure
                                // ends in showErr, not loadZanComment.
                                int code = object.get("code").getAsInt();
                                String msg = object.get("msg").getAsString();
                                if (1 == code) {
                                    getView().loadZanComment(position, object);
                                } else {
                                    getView().showErrorMsg(msg);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }

    @Override
    public void delComment(int position, int id) {
        MyLoader loader = new MyLoader();
        loader.delCommentConsulting(id)
                .compose(getView().bindLifecycle())
                .subscribe(
                        new Consumer<JsonObject>() {
                            @Override
                            public void accept(JsonObject object) throws Exception {
                                getView().loadDelComment(position, object);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }
}
