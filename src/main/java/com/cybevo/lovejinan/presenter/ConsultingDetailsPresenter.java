/*
 * Presenter for a consulting-item details screen that sends each request through a new MyLoader,
 * composes it with the view's bindLifecycle transformer, and reports back to the view from two
 * Consumers per call. Responses are either typed models or a raw Gson JsonObject read for its
 * "code" and "msg" fields, and in every method that checks, a code of 1 means success. Any
 * Throwable from a request is turned into a message by ExceptionHandle.handleException and passed
 * to showErr. The position arguments are never sent to the server; they only travel back to the
 * view with the result.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.AddCommentModel;
import com.cybevo.lovejinan.model.CommentModel;
import com.cybevo.lovejinan.model.ConsultingDetailsModel;
import com.cybevo.lovejinan.model.NewsHandleModel;
import com.cybevo.lovejinan.presenter.contract.ConsultingDetailsContract;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class ConsultingDetailsPresenter extends ConsultingDetailsContract.Presenter {

    /**
     * Loads one item by id. On code 1 the whole model goes to loadConsultingDetails; otherwise the
     * server message is shown with ToastUtils directly rather than through the view, which is the
     * only place in this class that does so.
     */
    @Override
    public void getConsultingDetails(int id) {
        new MyLoader()
        .getConsultingDetails(id)
        .compose(getView().bindLifecycle())
        .subscribe(new Consumer<ConsultingDetailsModel>() {
            @Override
            public void accept(ConsultingDetailsModel model) throws Exception{
                if(1 == model.getCode()){
                    getView().loadConsultingDetails(model);
                }else {
                    ToastUtils.showToast(model.getMsg());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }

    /**
     * Deletes the item by id and reads code and msg from the raw JSON. showErrorMsg gets msg
     * whatever the code, so on code 1 the view first gets loadDelConsulting with the position and
     * JSON and then the message; on any other code it gets only the message. position is final so
     * the anonymous Consumer can read it.
     */
    @Override
    public void delConsulting(final int position, int id) {
        new MyLoader()
                .delConsulting(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // If "code" or "msg" is absent, get returns null and this line throws;
                        // RxJava hands an exception thrown in this consumer to the error consumer
                        // below, so it ends up in showErr.
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if(1 == code){
                            getView().loadDelConsulting(position , jsonObject);
                        }
                        getView().showErrorMsg(msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * Sends newsZan with id and type. On code 1 the NewsHandleModel goes to loadZanRes; any other
     * code sends its msg to showErrorMsg.
     */
    @Override
    public void newsZan(int id, String type) {
        new MyLoader()
                .newsZan(id, type)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<NewsHandleModel>() {
                    @Override
                    public void accept(NewsHandleModel newsHandleModel) throws Exception {
                        if(1 == newsHandleModel.getCode()){
                            getView().loadZanRes(newsHandleModel);
                        }else{
                            getView().showErrorMsg(newsHandleModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * Same flow as newsZan but for newsCollect, with success going to loadCollectRes.
     */
    @Override
    public void newsCollect(int id, String type) {
        new MyLoader()
                .newsCollect(id, type)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<NewsHandleModel>() {
                    @Override
                    public void accept(NewsHandleModel newsHandleModel) throws Exception {
                        if(1 == newsHandleModel.getCode()){
                            getView().loadCollectRes(newsHandleModel);
                        }else{
                            getView().showErrorMsg(newsHandleModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * Same flow as newsZan but for newsShare, with success going to loadShareRes.
     */
    @Override
    public void newsShare(int id, String type) {
        new MyLoader()
                .newsShare(id, type)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<NewsHandleModel>() {
                    @Override
                    public void accept(NewsHandleModel newsHandleModel) throws Exception {
                        if(1 == newsHandleModel.getCode()){
                            getView().loadShareRes(newsHandleModel);
                        }else{
                            getView().showErrorMsg(newsHandleModel.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showErr(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    /**
     * Posts the comment fields in data through addCommentConsulting. There is no code check here,
     * so the AddCommentModel reaches loadAddComment with the position whatever its code, and the
     * view must inspect the result itself.
     */
    @Override
    public void addComment(int position, Map<String, Object> data) {
        new MyLoader()
                .addCommentConsulting(data)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<AddCommentModel>() {
                    @Override
                    public void accept(AddCommentModel addCommentModel) throws Exception {
                    getView().loadAddComment(position, addCommentModel);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                }
            });
    }

    /**
     * Loads comments using the query fields in data. On code 1 only the model's getData() payload
     * reaches loadComments, not the whole CommentModel; other codes send msg to showErrorMsg.
     */
    @Override
    public void getComments(Map<String, Object> data) {
        new MyLoader()
                .getCommentsConsulting(data)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<CommentModel>() {
                    @Override
                    public void accept(CommentModel commentModel) throws Exception {
                    if(1 == commentModel.getCode()){
                        getView().loadComments(commentModel.getData());
                    }else {
                        getView().showErrorMsg(commentModel.getMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                }
            });
    }

    /**
     * Sends zanCommentConsulting for the comment id. On code 1 the position and raw JSON go to
     * loadZanComment; otherwise msg goes to showErrorMsg.
     */
    @Override
    public void zanComment(int position, int id) {
        new MyLoader()
                .zanCommentConsulting(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                    if(1 == code ){
                        getView().loadZanComment(position, jsonObject);
                    }else {
                        getView().showErrorMsg(msg);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                }
            });
    }

    /**
     * Uses the same zanCommentConsulting request as zanComment, so the server needs only the id.
     * The one difference is that both position and childPosition are handed back to
     * loadChildZanComment.
     */
    @Override
    public void zanChildComment(int position, int childPosition, int id) {
        new MyLoader()
                .zanCommentConsulting(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                    if(1 == code ){
                        getView().loadChildZanComment(position,childPosition, jsonObject);
                    }else {
                        getView().showErrorMsg(msg);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                }
            });
    }

    /**
     * Deletes a comment by id and passes the raw JSON with the position to loadDelComment without
     * reading code or msg, so success handling is left to the view.
     */
    @Override
    public void delComment(final int position, int id) {
        new MyLoader()
                .delCommentConsulting(id)
                .compose(getView().bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                    getView().loadDelComment(position,jsonObject);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                }
            });
    }
}
