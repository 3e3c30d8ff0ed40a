package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.presenter.contract.TaskContract;

/**
 * Presenter for the task screen: task categories, the tasks of a category and doing a task.
 */
public class TaskPresenter extends TaskContract.Presenter {

    /**
     * The loader takes no argument, so type is not sent.
     */
    @Override
    public void getTaskType(String type) {
        new MyLoader().getTaskType()
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadTaskType(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Callers pass the category id as page; the service sends it as cat_id.
     */
    @Override
    public void getTaskList(String type, int page) {
        new MyLoader().getTaskList(type, page)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(bean -> {
                    if (1 == bean.getCode())
                        getView().loadTaskList(bean);
                    else
                        getView().showErrorMsg(bean.getMsg());
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Callers pass the task id second and its list position third; only the id is sent, and the
     * position goes back to the view with the reply.
     */
    @Override
    public void doTask(String token, int id, int position) {
        new MyLoader().doTask(token, id)
                .compose(getView().bindLifecycle())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doFinally(() -> getView().hideLoading())
                .subscribe(jsonObject -> {
                    int code = jsonObject.get("code").getAsInt();
                    String msg = jsonObject.get("msg").getAsString();
                    if (1 == code)
                        getView().loadDoTask(jsonObject, position);
                    else
                        getView().showErrorMsg(msg);
                }, throwable -> getView().showErr(ExceptionHandle.handleException(throwable)));
    }
}
