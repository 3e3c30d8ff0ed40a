/*
 * Handles comment details through MyLoader's plain comment methods: load a comment's replies, add
 * a comment, zan a comment or delete one by id. Each request is bound to the view's lifecycle and
 * shows no loading indicator. Errors go through ExceptionHandle to showErr. The position argument
 * is only echoed back to the view, so a reply can be matched to the item that started it.
 * getCommentDetails and zanComment test for code 1 before loading. addComment and delComment
 * forward the reply unchecked.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentDetailsModel;
import com.cybevo.lovejinan.presenter.contract.CommentDetailsContract;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class CommentDetailsPresenter extends CommentDetailsContract.Presenter {
    @Override
    public void addComment(int position, Map<String, Object> body) {
        MyLoader loader = new MyLoader();
        loader.addComment(body)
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
        loader.getCommentDetails(body)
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
                                // Covers both transport failures and exceptions raised while
                                // handling a reply above.
                                getView().showErr(ExceptionHandle.handleException(throwable));
                            }
                        });
    }

    @Override
    public void zanComment(int position, int comment_id) {
        MyLoader loader = new MyLoader();
        loader.zanComment(comment_id)
                .compose(getView().bindLifecycle())
                .subscribe(
                        new Consumer<JsonObject>() {
                            @Override
                            public void accept(JsonObject object) throws Exception {
                                // Both keys are read up front. A missing msg fails the whole reply
                                // even when code is 1, and the resulting exception reaches
                                // showErr.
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
        loader.delComment(id)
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
