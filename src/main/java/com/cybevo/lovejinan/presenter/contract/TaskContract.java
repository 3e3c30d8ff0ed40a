/*
 * Declares the MVP contract for a task screen. The Presenter loads task types and paged task lists
 * for a type string and runs a single task for a token. The View receives the type and list
 * models, plus the raw JsonObject of a task run.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.TaskModel;
import com.cybevo.lovejinan.model.tabbean.TaskTypeModel;
import com.google.gson.JsonObject;

public interface TaskContract {
    interface View extends BaseView {
        void loadTaskType(TaskTypeModel model);

        void loadTaskList(TaskModel model);

        void loadDoTask(JsonObject jsonObject, int position);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTaskType(String type);

        public abstract void getTaskList(String type, int page);

        /**
         * position is echoed back in loadDoTask so the view can update the row whose task was run.
         */
        public abstract void doTask(String token, int taskId, int position);
    }
}
