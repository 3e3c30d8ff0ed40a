/*
 * Contract for a paged task list: the Presenter, bound through BasePresenter<View>, loads tasks
 * and task types and performs a task, and the View has a callback for each.
 */
package com.cybevo.lovejinan.presenter.contract;

import com.cybevo.lovejinan.base.BasePresenter;
import com.cybevo.lovejinan.base.BaseView;
import com.cybevo.lovejinan.model.TaskModel;
import com.cybevo.lovejinan.model.tabbean.TaskTypeModel;
import com.google.gson.JsonObject;

public interface FgMainContentContract {
    interface  View extends BaseView{
        void loadTaskList(TaskModel data);
        void loadTaskType(TaskTypeModel data);
        void loadDoTask(JsonObject data,int pos);

    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getTaskList(String taskType,int page);
        public abstract void getTaskType(String type);
        /**
         * The token is passed explicitly along with the task id and a position. loadDoTask takes
         * the JsonObject first and the position second.
         */
        public abstract void doTask(String  token,int taskId,int position);

    }
}
