/*
 * Presenter for a task screen that loads task types, loads a page of tasks for a type and runs
 * doTask for one item. Each call shows loading on subscribe and hides it in doFinally on success,
 * error or disposal. Thrown errors reach showErr through ExceptionHandle.handleException. No
 * response code is checked in any of the three methods, so success handling for the typed models
 * is left to the view.
 */
package com.cybevo.lovejinan.presenter;

import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.http.api.ApiUtils;
import com.cybevo.lovejinan.model.TaskModel;
import com.cybevo.lovejinan.model.tabbean.TaskTypeModel;
import com.cybevo.lovejinan.presenter.contract.FgMainContentContract;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class FgMainContentPresenter extends FgMainContentContract.Presenter {
    /**
     * The TaskTypeModel goes to loadTaskType whatever code it carries.
     */
    @Override
    public void getTaskType(String token) {
        new MyLoader()
                .getTaskType()
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                getView().showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                getView().hideLoading();
            }
        })
                .subscribe(new Consumer<TaskTypeModel>() {
                    @Override
                    public void accept(TaskTypeModel taskTypeModel) throws Exception {
                        getView().loadTaskType(taskTypeModel);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                }
            });
    }

    /**
     * type and page are passed straight to getTaskList, and the resulting TaskModel goes to
     * loadTaskList without a code check.
     */
    @Override
    public void getTaskList(String type, int page) {
        new MyLoader()
                .getTaskList(type, page)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoading();
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().hideLoading();
                    }
                })
                .subscribe(new Consumer<TaskModel>() {
                    @Override
                    public void accept(TaskModel taskSetModel) throws Exception {
                        getView().loadTaskList(taskSetModel);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().showErr(ExceptionHandle.handleException(throwable));
                }
            });
    }

    /**
     * taskId is passed to the loader along with token. position is only passed back to the view so
     * it can find the item that was acted on.
     */
    @Override
    public void doTask(String token, int taskId, final int position) {
        new MyLoader()
                .doTask(token, taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getView().showLoading();
                    }
                }).doFinally(new Action() {
            // hideLoading still runs here even when the success consumer below suppresses the view
            // callback, so the indicator never stays on after a logged-out response.
            @Override
            public void run() throws Exception {
                getView().hideLoading();
            }
        }).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject jsonObject) throws Exception {
                // ApiUtils.isLogOut decides from the raw JSON whether this is a logged-out result.
                // When it returns true, the view gets no loadDoTask call and no message is shown
                // from this presenter.
                if (!ApiUtils.isLogOut(jsonObject)) {
                    getView().loadDoTask(jsonObject, position);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }
}
