package com.cybevo.lovejinan.ui.joinactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.GoodActivity;
import com.cybevo.lovejinan.ui.HuoDongOrderActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiMapActivitly;
import com.cybevo.lovejinan.utils.CustomTipDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Joining an activity from its details: the date/time sign-up and the contribution form. */
public class JoinTest extends AppTest {

  @Before
  public void loggedIn() {
    CustomTipDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    logIn(9);
  }

  /** The extras GoodDetailsActivity passes. */
  private static Intent join(int type) {
    Bundle b = new Bundle();
    b.putInt("sId", 41);
    b.putInt("sType", type);
    b.putString("sTitle", "植树活动");
    b.putString("sIntro", "春季植树");
    b.putString("address", "泉城公园");
    b.putString("score_text", "10分");
    return new Intent().putExtras(b);
  }

  private static void pick(Activity activity, int field) {
    activity.findViewById(field).performClick();
    idle();
    withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    idle();
  }

  @Test
  public void signsUpWithPickedDateAndTime_thenOpensMyOrders() throws Exception {
    answer("/api/subject/saveorder", "{'code':1,'msg':'报名成功'}");
    JoinModelActivity activity = launch(JoinModelActivity.class, join(1));
    pick(activity, R.id.input_date);
    pick(activity, R.id.input_time);
    activity.findViewById(R.id.join_model_button).performClick();
    idle();

    RecordedRequest order = request("/api/subject/saveorder");
    assertEquals("41", form(order, "sid"));
    assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), form(order, "date"));
    assertEquals(((TextView) activity.findViewById(R.id.input_time)).getText().toString(), form(order, "time"));
    assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    assertEquals("已参加", ((TextView) activity.findViewById(R.id.join_model_button)).getText().toString());
    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    assertEquals(HuoDongOrderActivity.class.getName(), started(activity).getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void signUpNeedsDateAndTime_andRefusalLetsUserRetry() throws Exception {
    answer("/api/subject/saveorder", "{'code':0,'msg':'名额已满'}");
    JoinModelActivity activity = launch(JoinModelActivity.class, join(1));
    pick(activity, R.id.input_date);
    activity.findViewById(R.id.join_model_button).performClick();
    idle();
    assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/subject/saveorder"));

    pick(activity, R.id.input_time);
    activity.findViewById(R.id.join_model_button).performClick();
    idle();
    assertEquals("名额已满", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.findViewById(R.id.join_model_button).isEnabled());
    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    assertNull(started(activity));
  }

  @Test
  public void submitsContributionWithPickedAddress_thenOpensMyDeeds() throws Exception {
    answer("/api/Common/upload", "{'code':1,'data':[]}");
    answer("/api/subject/saveorder", "{'code':1,'msg':'投稿成功，等待审核'}");
    JoinSuiShouPai activity = launch(JoinSuiShouPai.class, join(8).putExtra("is_need_address", 1));
    ((EditText) activity.findViewById(R.id.join_suishoupai_et)).setText("我们种了二十棵树");
    activity.findViewById(R.id.join_suishoupai_addr).performClick();
    idle();
    Intent map = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(SuiShouPaiMapActivitly.class.getName(), map.getComponent().getClassName());
    shadowOf(activity).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("address", "泉城公园东门")
        .putExtra("lantitude", 36.66).putExtra("longitude", 117.02));
    assertEquals("泉城公园东门", ((TextView) activity.findViewById(R.id.join_suishoupai_addr)).getText().toString());

    activity.findViewById(R.id.join_suishoupai_btn).performClick();
    idle();
    assertTrue(request("/api/Common/upload").getBody().readUtf8().contains("activity"));
    RecordedRequest saved = request("/api/subject/saveorder");
    assertEquals("41", form(saved, "sid"));
    assertEquals("我们种了二十棵树", form(saved, "content"));
    assertEquals("泉城公园东门", form(saved, "address"));
    assertEquals("36.66", form(saved, "lat"));

    View ok = ShadowDialog.getLatestDialog().findViewById(R.id.tip_dialog_submit);
    ok.performClick();
    idle();
    Intent deeds = started(activity);
    assertEquals(GoodActivity.class.getName(), deeds.getComponent().getClassName());
    assertEquals(2, deeds.getIntExtra("tag", 0));
  }

  @Test
  public void contributionFormBlocksMissingTextMediaOrAddress() throws Exception {
    JoinSuiShouPai activity = launch(JoinSuiShouPai.class, join(1));
    activity.findViewById(R.id.join_suishoupai_btn).performClick();
    idle();
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    ((EditText) activity.findViewById(R.id.join_suishoupai_et)).setText("内容");
    activity.findViewById(R.id.join_suishoupai_btn).performClick();
    idle();
    assertEquals("请选择图片或视频", ShadowToast.getTextOfLatestToast());

    activity = launch(JoinSuiShouPai.class, join(8).putExtra("is_need_address", 1));
    ((EditText) activity.findViewById(R.id.join_suishoupai_et)).setText("内容");
    activity.findViewById(R.id.join_suishoupai_btn).performClick();
    idle();
    assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/Common/upload"));
  }
}
