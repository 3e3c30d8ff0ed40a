/*
 * Shows up to three tasks of one task category and reacts when the user taps one: depending on the
 * task type it asks the user to log in, opens another screen, posts a bus event, or asks the
 * presenter to complete the task. The category id comes from the pager position. Each time the
 * fragment resumes it asks the presenter to reload the tasks, and the presenter answers through
 * loadTaskList. When a task is done, loadDoTask shows a reward dialog, marks the row as done, adds
 * the score to the logged-in user's bean count and posts an update event. onPause tears down every
 * dialog the fragment uses.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.TaskAdapter;
import com.cybevo.lovejinan.base.BaseFragmentForAutoHeightViewPager;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.LogAndRegModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.TaskModel;
import com.cybevo.lovejinan.model.tabbean.TaskTypeModel;
import com.cybevo.lovejinan.presenter.FgMainContentPresenter;
import com.cybevo.lovejinan.presenter.contract.FgMainContentContract;
import com.cybevo.lovejinan.ui.DaTiWebView;
import com.cybevo.lovejinan.ui.GoodActivity;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.ShiMingActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiActivity;
import com.cybevo.lovejinan.utils.CommentChooseDialog;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.TaskDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.CustomViewPager;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FragmentForMain extends BaseFragmentForAutoHeightViewPager implements FgMainContentContract.View {

    @BindView(R.id.fg_task_formain_tv)
    TextView tipTv;
    @BindView(R.id.fg_task_formain_rv)
    RecyclerView recyclerView;

    private FgMainContentPresenter presenter;
    /**
     * Category id sent with every getTaskList request, set once in initViews.
     */
    private int tId;
    private TaskAdapter adapter;
    /**
     * The same list object is handed to the adapter in initViews and is only changed in place
     * after that, so notifyDataSetChanged shows the changes.
     */
    private List<TaskModel.DataBean> list = new ArrayList<>();

    public FragmentForMain() {
    }

    /**
     * This constructor takes arguments, so the framework cannot call it when it recreates the
     * fragment. Only the no-argument constructor survives recreation, and then the base class
     * recovers the pager and position.
     */
    @SuppressLint("ValidFragment")
    public FragmentForMain(CustomViewPager customViewPager, int position) {
        super(customViewPager, position);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_task_formain;
    }


    @Override
    protected void initViews() {
        // onResume calls the presenter, so it has to be created and attached here before the first
        // resume can use it.
        presenter = new FgMainContentPresenter();
        presenter.attatchView(this);

        // Pager positions start at 0 and category ids at 1, so the third page (position 2) loads
        // category 3.
        tId = getPosition() + 1;

        adapter = new TaskAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not scroll by itself and moves with the
        // container that holds it.
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClick(new TaskAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent;
                // Task type 4 (real-name verification) is always allowed; others need real-name status when known
                if (4 == list.get(pos).getType() || null == AppConfig.authManagerModel || null == AppConfig.authManagerModel.getData().getTask() || AppConfig.authManagerModel.getData().getTask().getInTask().isRealname()) {
                    // All type values from 0 to 9 have a case; any other type does nothing when
                    // tapped.
                    switch (list.get(pos).getType()) {
                        case 0:
                            // A user who is not logged in only sees a prompt, and the login screen
                            // opens only if they tap the dialog. The return makes sure no task
                            // request is sent in that case.
                            if (!MyApplication.getInstance().isLogin()) {
                                DialogModel dialogModel = new DialogModel();
                                dialogModel.setContent("您尚未登录，请先登录");
                                CustomDialog.getInstance(getActivity()).showAtCenter(dialogModel);
                                CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }
                                });
                                return;
                            }
                            // The row position goes to the presenter with the request so
                            // loadDoTask can mark the same row as done.
                            presenter.doTask(MyApplication.getInstance().getToken(), list.get(pos).getId(), pos);
                            break;
                        case 2:
                            if (!MyApplication.getInstance().isLogin()) {
                                DialogModel dialogModel = new DialogModel();
                                dialogModel.setContent("您尚未登录，请先登录");
                                CustomDialog.getInstance(getActivity()).showAtCenter(dialogModel);
                                CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }
                                });
                                return;
                            }
                            // The quiz page gets the task id, title and jump URL of the tapped
                            // task as extras.
                            startActivity(new Intent(getActivity(), DaTiWebView.class)
                                    .putExtra("taskId", (list.get(pos).getId()))
                                    .putExtra("title", list.get(pos).getTitle())
                                    .putExtra("url", list.get(pos).getJump_url()));
                            break;
                        case 9:
                            // The dialog is shown first and its listener set afterwards. Choice 0
                            // posts the news event, 1 opens GoodActivity with tag 1, 2 opens
                            // SuiShouPaiActivity, and any other value does nothing.
                            CommentChooseDialog.getInstance(getActivity()).showAtCenter();
                            CommentChooseDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CommentChooseDialog.OnDialogClickLinstener() {
                                @Override
                                public void onClick(int op) {
                                    if (0 == op) {
                                        RxBus.getInstance().post(new MsgEvent("toNews"));
                                    } else if (1 == op) {
                                        startActivity(new Intent(getActivity(), GoodActivity.class).putExtra("tag", 1));
                                    } else if (2 == op) {
                                        startActivity(new Intent(getActivity(), SuiShouPaiActivity.class));
                                    }
                                }
                            });
                            break;
                        case 4:
                            if (!MyApplication.getInstance().isLogin()) {
                                DialogModel dialogModel = new DialogModel();
                                dialogModel.setContent("您尚未登录，请先登录");
                                CustomDialog.getInstance(getActivity()).showAtCenter(dialogModel);
                                CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }
                                });
                                return;
                            }
                            startActivity(new Intent(getActivity(), ShiMingActivity.class));
                            break;
                        case 5:
                            // Types 5, 6 and 8 need no login check here and all post the same
                            // "toNews" event for a subscriber elsewhere to handle.
                            RxBus.getInstance().post(new MsgEvent("toNews"));
                            break;
                        case 6:
                            RxBus.getInstance().post(new MsgEvent("toNews"));
                            break;
                        case 8:
                            RxBus.getInstance().post(new MsgEvent("toNews"));
                            break;
                        case 7:
                            startActivity(new Intent(getActivity(), SuiShouPaiActivity.class));
                            break;
                        case 3:
                            // Type 3 opens the login screen directly, without checking whether the
                            // user is already logged in.
                            intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            break;
                        case 1:
                            RxPermissions rxPermissions = new RxPermissions(getActivity());
                            // ACTIVITY_RECOGNITION is a runtime permission only from Android 10
                            // (Q), so on older devices nothing is requested. The request runs
                            // asynchronously and does not gate the doTask call below.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                rxPermissions.request(Manifest.permission.ACTIVITY_RECOGNITION).subscribe(granted -> {
                                    if (granted) {
                                        RxBus.getInstance().post(new MsgEvent("toMainPermissions"));
                                    } else {
                                        ToastUtils.showToast("已拒绝权限申请");
                                    }
                                });
                            }
                            // Runs right after the permission request, without waiting for the
                            // result, so the task is submitted whether or not the permission is
                            // granted.
                            presenter.doTask(MyApplication.getInstance().getToken(), list.get(pos).getId(), pos);
                            break;
                    }
                } else {
                    // The conditions above short-circuit, so this line is reached only when
                    // authManagerModel and its task are non-null and isRealname is false. That
                    // means this chain cannot hit those nulls.
                    ToastUtils.showToast(AppConfig.authManagerModel.getData().getTask().getInTask().getRealname_msg());
                }
            }
        });
    }

    @Override
    public void loadTaskType(TaskTypeModel dataBeans) {

    }

    @Override
    public void loadTaskList(TaskModel taskModels) {
        // Only the first three tasks are kept. Five tasks give rows 0 to 2, and two tasks give
        // both.
        list.clear();
        if (taskModels.getData().size() > 3) {
            list.addAll(taskModels.getData().subList(0, 3));
        } else {
            list.addAll(taskModels.getData());
        }
        // The tip text comes from the first task's cat_tips. An empty result leaves the tip's
        // visibility and text as they were before.
        if (taskModels.getData().size() > 0) {
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(taskModels.getData().get(0).getCat_tips());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDoTask(JsonObject jsonObject, int pos) {
        // All fields are read before anything is shown or changed, so a missing field or wrong
        // JSON type ends up in the catch with nothing updated, and its message is shown as a
        // toast.
        try {
            JsonObject jo = jsonObject.get("data").getAsJsonObject();
            int score = jo.get("score").getAsInt();
            String title = jo.get("task_title").getAsString();
            String task_img = jo.get("task_img").getAsString();
            String unique_id = jo.get("unique_id").getAsString();
            String text_color = jo.get("text_color").getAsString();
            String back_color = jo.get("back_color").getAsString();
            // The score is turned into a string for the dialog, and the two color strings from the
            // response are passed along unchanged.
            TaskDialog.getInstance(getActivity()).showAtCenter(task_img, title, score + "", text_color, back_color);
            TaskDialog.getInstance(getActivity()).setOnDialogClickLinstener(new TaskDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {
                    // Confirming posts "earnScoreTask" for other subscribers and then closes the
                    // reward dialog.
                    RxBus.getInstance().post(new MsgEvent("earnScoreTask"));
                    TaskDialog.getInstance(getActivity()).destoryDialog();
                }

                @Override
                public void onShareClick(View view) {
                    // Sharing first fetches the share data for this task's unique_id. A code of 1
                    // opens the share sheet with the returned title, URL and image, and any other
                    // code shows the server message.
                    new MyLoader()
                            .doShareString("task", unique_id)
                            .subscribe(new Consumer<ShareModel>() {
                                @Override
                                public void accept(ShareModel shareModel) throws Exception {
                                    if (1 == shareModel.getCode()) {
                                        String title = shareModel.getData().getTitle();
                                        String text = shareModel.getData().getUrl();
                                        String imgUrl = shareModel.getData().getImage();
                                        ShareDialog.getInstance(getActivity()).showAtBottom(title, text, imgUrl);
                                    } else {
                                        ToastUtils.showToast(shareModel.getMsg());
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Request failures are converted by ExceptionHandle and passed
                                    // to showErr.
                                    showErr(ExceptionHandle.handleException(throwable));
                                }
                            });
                }
            });
            // pos must still point at the task that was submitted. If the list was reloaded with
            // fewer rows in the meantime, get throws and the catch shows that as a toast.
            list.get(pos).setIsIn(true);
            adapter.notifyDataSetChanged();
            LogAndRegModel.DataBean.UserinfoBean bean = MyApplication.getInstance().getLoginUser();
            // The score is added to the cached user. For example, 120 beans plus a score of 5
            // gives 125, which is stored as the string "125" under "user.bean", and then
            // "updateBean" tells other screens to refresh.
            bean.setBean(bean.getBean() + score);
            MyApplication.getInstance().setProperty("user.bean", bean.getBean() + "");
            RxBus.getInstance().post(new MsgEvent("updateBean"));
        } catch (Exception e) {
            ToastUtils.showToast(e.getMessage());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void showErr(ExceptionHandle.ResponeThrowable e) {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return null;
    }

    @Override
    public void showNoData() {

    }

    @Override
    public void hideNoData() {

    }

    @Override
    public void finishRefresh() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // The tasks reload on every resume, so a task done on another screen shows its new state
        // when the user comes back.
        presenter.getTaskList(MyApplication.getInstance().getToken(), tId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // All four dialogs this fragment can open are destroyed on pause, so none stays on screen
        // after the fragment leaves the foreground.
        ShareDialog.getInstance(getActivity()).destoryDialog();
        TaskDialog.getInstance(getActivity()).destoryDialog();
        CustomDialog.getInstance(getActivity()).destoryDialog();
        CommentChooseDialog.getInstance(getActivity()).destoryDialog();
    }

}
