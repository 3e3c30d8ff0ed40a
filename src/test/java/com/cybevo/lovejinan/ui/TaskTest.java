package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.ui.fragment.FragmentForMain;
import com.cybevo.lovejinan.ui.fragment.FragmentTask;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CommentChooseDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.TaskDialog;
import com.google.gson.Gson;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home▸任务: daily tasks by category that earn beans, with the reward dialog and its share. */
public class TaskTest extends AppTest {

  @Before
  public void tasks() {
    TaskDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    ShareDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    CommentChooseDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    CustomDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    AppConfig.authManagerModel = null;
    answer("/api/task/getTaskCat", "{'code':1,'data':[{'id':1,'cat_name':'每日任务'},{'id':2,'cat_name':'新手任务'}]}");
    answer("/api/task/getTask", "{'code':1,'data':[{'id':11,'type':0,'title':'垃圾分类','score':'5','cat_tips':'每天可得'},"
        + "{'id':12,'type':4,'title':'实名认证','score':'20'},{'id':13,'type':9,'title':'分享好事','score':'3'},"
        + "{'id':14,'type':3,'title':'登录','score':'1'}]}");
  }

  @After
  public void noFlags() {
    AppConfig.authManagerModel = null;
  }

  /** The button of a task row on the first category's page. */
  private static View button(TaskActivity activity, int position) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof FragmentTask && f.getArguments().getInt("tId") == 1) {
        return row(f.getView().findViewById(R.id.fg_task_rv), position).findViewById(R.id.item_task_status);
      }
    }
    throw new AssertionError("no first page");
  }

  @Test
  public void checkInTaskShowsRewardAddsBeans_andSharesIt() throws Exception {
    logIn(12);
    answer("/api/task/inTask", "{'code':1,'msg':'ok','data':{'score':5,'task_img':'','task_title':'垃圾分类',"
        + "'unique_id':'u-77','text_color':'','back_color':''}}");
    answer("/api/share/getShare", "{'code':1,'data':{'title':'我完成了任务','url':'http://h5/t/u-77','image':''}}");
    TaskActivity activity = launch(TaskActivity.class);
    assertEquals("1", request("/api/task/getTask").getRequestUrl().queryParameter("cat_id"));
    assertEquals("打卡", ((TextView) button(activity, 0)).getText().toString());

    button(activity, 0).performClick();
    idle();
    assertEquals("11", form(request("/api/task/inTask"), "id"));
    TextView score = ShadowDialog.getLatestDialog().findViewById(R.id.task_dialog_score);
    assertEquals("获得5个文明积分", score.getText().toString());
    assertEquals("5", MyApplication.getInstance().getProperty("user.bean"));
    assertEquals("已完成", ((TextView) button(activity, 0)).getText().toString());

    ShadowDialog.getLatestDialog().findViewById(R.id.task_dialog_share).performClick();
    idle();
    RecordedRequest share = request("/api/share/getShare");
    assertEquals("task", form(share, "type"));
    assertEquals("u-77", form(share, "id"));
  }

  @Test
  public void refusedCheckInShowsServerMessage_andLoggedOutUserIsSentToLogin() throws Exception {
    answer("/api/task/inTask", "{'code':0,'msg':'今日已打卡'}");
    TaskActivity activity = launch(TaskActivity.class);
    button(activity, 0).performClick();
    assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
    assertNull(request("/api/task/inTask"));

    logIn(12);
    button(activity, 0).performClick();
    idle();
    assertEquals("今日已打卡", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void unverifiedUserMayOnlyDoTheRealNameTask() throws Exception {
    logIn(12);
    AppConfig.authManagerModel = new Gson().fromJson(("{'code':1,'data':{'task':{'inTask':{'realname':false,"
        + "'realname_msg':'请先完成实名认证'}}}}").replace('\'', '"'), AuthManagerModel.class);
    TaskActivity activity = launch(TaskActivity.class);
    button(activity, 0).performClick();
    idle();
    assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/task/inTask"));

    button(activity, 1).performClick();
    assertEquals(ShiMingActivity.class.getName(), started(activity).getComponent().getClassName());
  }

  @Test
  public void homeTaskRowAsksLoggedOutUserToLogIn() throws Exception {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    MainActivity main = launch(MainActivity.class);
    View home = null;
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof FragmentForMain && f.getView() != null) {
        home = f.getView();
        break;
      }
    }
    row(home.findViewById(R.id.fg_task_formain_rv), 0).findViewById(R.id.item_task_status).performClick();
    idle();
    assertEquals("您尚未登录，请先登录", ((TextView) ShadowDialog.getLatestDialog()
        .findViewById(R.id.confirm_dialog_content)).getText().toString());
    ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit).performClick();
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    assertNull(request("/api/task/inTask"));
  }

  @Test
  public void shareTaskChooserOpensGoodDeedsCollection() throws Exception {
    TaskActivity activity = launch(TaskActivity.class);
    button(activity, 2).performClick();
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_comment_ctv2).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.dialog_comment_btn).performClick();
    Intent deeds = started(activity);
    assertEquals(GoodActivity.class.getName(), deeds.getComponent().getClassName());
    assertEquals(1, deeds.getIntExtra("tag", 0));
  }
}
