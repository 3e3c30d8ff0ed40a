/*
 * Shows the task list for one task category and handles taps on its rows. On every resume the
 * presenter fetches the list for the category id taken from the arguments, and loadTaskList
 * refills the list that backs the adapter. The click listener routes each row by its type to a
 * presenter call, another screen, a dialog or an RxBus message. For types 0 and 1, the doTask
 * result comes back through loadDoTask with the tapped position; it shows the reward dialog, marks
 * that row done and adds the score to the cached login user. The share dialog is released in
 * onPause, and the task and comment-choice dialogs in onDestroy.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.TaskAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.LogAndRegModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.TaskModel;
import com.cybevo.lovejinan.model.tabbean.TaskTypeModel;
import com.cybevo.lovejinan.presenter.TaskPresenter;
import com.cybevo.lovejinan.presenter.contract.TaskContract;
import com.cybevo.lovejinan.ui.DaTiWebView;
import com.cybevo.lovejinan.ui.GoodActivity;
import com.cybevo.lovejinan.ui.ShiMingActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiActivity;
import com.cybevo.lovejinan.ui.group.GroupActivity;
import com.cybevo.lovejinan.utils.CommentChooseDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.TaskDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the task contract; the presenter calls back into loadTaskList and loadDoTask.
 */
public class FragmentTask extends BaseFragment implements TaskContract.View {

    @BindView(R.id.fg_task_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_task_tv)
    TextView tipTv;

    private TaskAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     * Positions passed to doTask index into it.
     */
    private List<TaskModel.DataBean> list = new ArrayList<>();
    private TaskPresenter presenter;
    /**
     * Category id sent with each getTaskList request; it is read in initViews and defaults to 1
     * when the arguments lack it.
     */
    private int tId;

    /**
     * Stores the category id and a position in the arguments; only tId is read back in this class.
     */
    public static FragmentTask newInstance(int tId, int poi) {
        FragmentTask fragment = new FragmentTask();
        Bundle bundle = new Bundle();
        bundle.putInt("tId", tId);
        bundle.putInt("poi", poi);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initViews() {
        presenter = new TaskPresenter();
        // Attached here, before onResume sends the first getTaskList request whose result calls
        // back into this view.
        presenter.attatchView(this);
        tId = getArguments().getInt("tId", 1);
        adapter = new TaskAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new TaskAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int pos) {
                // every task except real-name verification requires the user to be verified first
                if (4 != list.get(pos).getType()
                        && null != AppConfig.authManagerModel
                        && null != AppConfig.authManagerModel.getData().getTask()
                        && !AppConfig.authManagerModel.getData().getTask().getInTask().isRealname()) {
                    // Shows the server-supplied message and ignores the tap. When no auth data is
                    // cached, the check is skipped and the tap goes on.
                    ToastUtils.showToast(AppConfig.authManagerModel.getData().getTask().getInTask().getRealname_msg());
                    return;
                }
                // Types with no matching case do nothing. Types 0, 1, 2, 4 and 10 check login
                // first; the other types act without it, and type 3 always opens login.
                switch (list.get(pos).getType()) {
                    case 0:
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        // The result arrives in loadDoTask together with pos, which it uses to
                        // mark the row.
                        presenter.doTask(getToken(), list.get(pos).getId(), pos);
                        break;
                    case 1:
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        RxPermissions rxPermissions = new RxPermissions(getActivity());
                        // The activity-recognition runtime permission exists from API 29, so
                        // nothing is requested below that. The request is asynchronous, so doTask
                        // below runs without waiting for the user's answer.
                        if (Build.VERSION.SDK_INT >= 29) {
                            rxPermissions.request("android.permission.ACTIVITY_RECOGNITION")
                                    .subscribe(granted -> {
                                        if (granted) {
                                            // A grant is announced on the bus for a subscriber
                                            // elsewhere to act on.
                                            RxBus.getInstance().post(new MsgEvent("toMainPermissions"));
                                        } else {
                                            ToastUtils.showToast("已拒绝权限申请");
                                        }
                                    });
                        }
                        presenter.doTask(getToken(), list.get(pos).getId(), pos);
                        break;
                    case 2:
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        // The row's id, title and jump_url are handed to the web screen.
                        startActivity(new Intent(getActivity(), DaTiWebView.class)
                                .putExtra("taskId", list.get(pos).getId())
                                .putExtra("title", list.get(pos).getTitle())
                                .putExtra("url", list.get(pos).getJump_url()));
                        break;
                    case 3:
                        toLogin();
                        break;
                    case 4:
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        startActivity(new Intent(getActivity(), ShiMingActivity.class));
                        break;
                    case 5:
                        // 去查看
                        RxBus.getInstance().post(new MsgEvent("toNews"));
                        getActivity().finish();
                        break;
                    case 6:
                        // Cases 5, 6 and 8 post a bus event and then finish the host activity,
                        // leaving the event to its subscriber.
                        RxBus.getInstance().post(new MsgEvent("toMain"));
                        getActivity().finish();
                        break;
                    case 7:
                        startActivity(new Intent(getActivity(), SuiShouPaiActivity.class));
                        break;
                    case 8:
                        RxBus.getInstance().post(new MsgEvent("toNews"));
                        getActivity().finish();
                        break;
                    case 9:
                        // Shows the chooser, then sets the listener on the instance fetched again
                        // through getInstance. Choice 0 acts like case 8, 1 opens GoodActivity
                        // with tag 1, 2 acts like case 7, and any other position does nothing.
                        CommentChooseDialog.getInstance(getActivity()).showAtCenter();
                        CommentChooseDialog.getInstance(getActivity())
                                .setOnDialogClickLinstener(new CommentChooseDialog.OnDialogClickLinstener() {
                                    @Override
                                    public void onClick(int position) {
                                        if (position == 0) {
                                            RxBus.getInstance().post(new MsgEvent("toNews"));
                                            getActivity().finish();
                                        } else if (1 == position) {
                                            startActivity(new Intent(getActivity(), GoodActivity.class).putExtra("tag", 1));
                                        } else if (2 == position) {
                                            startActivity(new Intent(getActivity(), SuiShouPaiActivity.class));
                                        }
                                    }
                                });
                        break;
                    case 10:
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        startActivity(new Intent(getActivity(), GroupActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadTaskType(TaskTypeModel model) {

    }

    @Override
    public void loadTaskList(TaskModel model) {
        // The tip text comes from the first item's cat_tips. For an empty list the tip keeps its
        // earlier visibility and text, while the rows are still cleared.
        if (model.getData().size() > 0) {
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(model.getData().get(0).getCat_tips());
        }
        // Refilled in place because the adapter holds this same list instance.
        list.clear();
        list.addAll(model.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDoTask(JsonObject dataModel, int position) {
        // A missing or wrongly typed field throws before the dialog is shown, and the empty catch
        // ignores it, so the row and the score stay unchanged.
        try {
            final JsonObject data = dataModel.get("data").getAsJsonObject();
            final int score = data.get("score").getAsInt();
            final String taskImg = data.get("task_img").getAsString();
            final String taskTitle = data.get("task_title").getAsString();
            final String unique_id = data.get("unique_id").getAsString();
            final String textColor = data.get("text_color").getAsString();
            final String backColor = data.get("back_color").getAsString();

            // The score is passed as text, so 5 becomes "5".
            TaskDialog.getInstance(getActivity())
                    .showAtCenter(taskImg, taskTitle, score + "", textColor, backColor);
            TaskDialog.getInstance(getActivity())
                    .setOnDialogClickLinstener(new TaskDialog.OnDialogClickLinstener() {
                        @Override
                        public void onShareClick(View view) {

                            // Asks for share data for this task's unique_id. Code 1 opens the
                            // bottom share sheet with the returned title, url and image; any other
                            // code shows the server message.
                            new MyLoader().doShareString("task", unique_id).compose(bindLifecycle()).subscribe(new Consumer<ShareModel>() {
                                @Override
                                public void accept(ShareModel shareModel) throws Exception {
                                    if (1 == shareModel.getCode()) {
                                        String title = shareModel.getData().getTitle();
                                        String url = shareModel.getData().getUrl();
                                        String image = shareModel.getData().getImage();
                                        ShareDialog.getInstance(getActivity()).showAtBottom(title, url, image);
                                    } else {
                                        ToastUtils.showToast(shareModel.getMsg());
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Request errors are converted by ExceptionHandle and passed
                                    // to showErr.
                                    showErr(ExceptionHandle.handleException(throwable));
                                }
                            });
                        }

                        @Override
                        public void onClick(View view) {

                        }
                    });

            // Marks the tapped row done, using the position that was sent with doTask.
            list.get(position).setIsIn(true);
            adapter.notifyDataSetChanged();
            LogAndRegModel.DataBean.UserinfoBean model = MyApplication.getInstance().getLoginUser();
            // Adds the reward to the cached user's bean count and stores it as a string: bean 120
            // plus score 5 stores "125" under user.bean. The bus event then announces the earned
            // score.
            int scores = model.getBean() + score;
            model.setBean(scores);
            MyApplication.getInstance().setProperty("user.bean", (scores) + "");
            RxBus.getInstance().post(new MsgEvent("earnScoreTask"));

        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after coming back from task screens such as
        // the web or verification activity.
        presenter.getTaskList(getToken(), tId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The share dialog is released on every pause; the task and comment dialogs are kept until
        // onDestroy.
        ShareDialog.getInstance(getActivity()).destoryDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TLog.error("--------fg_task_des");
        TaskDialog.getInstance(getActivity()).destoryDialog();
        CommentChooseDialog.getInstance(getActivity()).destoryDialog();
    }

}
