package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.presenter.contract.SuiShouPaiDetailsContract;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Presenter for the details of a snapshot or good deed: its comments and replies (load, add, like,
 * delete) and like, share and delete on the item itself. Positions go back to the view unchanged.
 */
public class SuiShouPaiDetailsPresenter extends SuiShouPaiDetailsContract.Presenter {

    @Override
    public void getComments(Map<String, Object> map) {
        new MyLoader().getComments(map)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadComments(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void getCommentDetails(int position, Map<String, Object> map) {
        new MyLoader().getCommentDetails(map)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadCommentDetails(position, bean.getData().getReply());
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void zanComment(int position, int id) {
        new MyLoader().zanComment(id)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadZanComment(position, jsonObject);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Callers pass the comment's position, the reply's position under it and the reply id.
     */
    @Override
    public void zanChildComment(int position, int childPosition, int id) {
        new MyLoader().zanComment(id)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadChildZanComment(position, childPosition, jsonObject);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * childPosition is -1 for a top-level comment.
     */
    @Override
    public void delComment(int position, int childPosition, int id) {
        new MyLoader().delComment(id)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadDelComment(position, childPosition, jsonObject);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * The first argument is the position of the comment replied to, -1 for a new comment. The
     * reply goes to the view whatever its code, as the view handles the codes itself.
     */
    @Override
    public void addComment(int position, Map<String, Object> map) {
        new MyLoader().addComment(map)
                .compose(getView().bindLifecycle())
                .subscribe(bean -> getView().loadAddComment(position, bean),
                        throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doZanS(int id) {
        zan(new MyLoader().doZanSuiShouPai(id));
    }

    @Override
    public void doZanG(int id) {
        zan(new MyLoader().doZanGood(id));
    }

    @Override
    public void doDelete(int id) {
        new MyLoader().doDeleteSuiShouPai(id)
                .compose(getView().bindLifecycle())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadDelRes(msg);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    @Override
    public void doShareS(int id) {
        share(new MyLoader().doShareSuiShouPai(id));
    }

    @Override
    public void doShareG(int id) {
        share(new MyLoader().doShareGood(id));
    }

    /** A like of a snapshot or a deed: the new state to the view, else the server message. */
    private void zan(Observable<SuiShouPaiHandlerModel> request) {
        request.compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadZanRes(bean.getData());
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /** A share of a snapshot or a deed: the new count to the view, else the server message. */
    private void share(Observable<SuiShouPaiHandlerModel> request) {
        request.compose(getView().bindLifecycle())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadShareRes(bean.getData());
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }
}
