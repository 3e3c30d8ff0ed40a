package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.utils.UphotoUploadDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Complaints and feedback (吐槽) from Me: the form's checks, sending with media, my history. */
public class TuCaoTest extends AppTest {

  /** The form's address is picked on the map screen it opens. */
  private static void pickAddress(TuCaoActivity form) {
    idle();
    form.findViewById(R.id.tucao_addr).performClick();
    Intent map = started(form);
    assertEquals(SuiShouPaiMapActivitly.class.getName(), map.getComponent().getClassName());
    shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("address", "泉城路1号")
        .putExtra("lantitude", 36.66).putExtra("longitude", 117.02));
    idle();
  }

  @Test
  public void meEntryFormChecksTextAndAddressThenSendsFeedbackAndShowsHistory() throws Exception {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    logIn(7);
    answer("/api/Operation/feedback", "{'code':1,'msg':'感谢反馈'}");
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.more);
    idle();
    main.findViewById(R.id.fg_ucenter_other2).performClick();
    TuCaoActivity form = launch(TuCaoActivity.class, started(main));

    form.findViewById(R.id.tucao_btn).performClick();
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    ((EditText) form.findViewById(R.id.tucao_et)).setText("路灯不亮");
    assertEquals("4/500", ((TextView) form.findViewById(R.id.tucao_num)).getText().toString());
    allowClick();
    form.findViewById(R.id.tucao_btn).performClick();
    assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/Operation/feedback"));

    form.findViewById(R.id.tucao_rbtn2).performClick();
    pickAddress(form);
    allowClick();
    form.findViewById(R.id.tucao_btn).performClick();
    idle();
    String body = request("/api/Operation/feedback").getBody().readUtf8();
    assertTrue(body, body.contains("feedback_type=2") && body.contains("latitude=36.66")
        && body.contains("address=%E6%B3%89") && body.contains("uid=7"));
    assertEquals("感谢反馈", ShadowToast.getTextOfLatestToast());
    shadowOf(form.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertEquals(TuCaoListActivity.class.getName(), started(form).getComponent().getClassName());
    assertTrue(form.isFinishing());
  }

  @Test
  public void addOffersImagesOrVideoAndPickedImageIsUploadedFirst() throws Exception {
    forgetInstance(UphotoUploadDialog.class);
    logIn(7);
    answer("/api/Common/upload", "{'code':1,'data':[{'url':'uploads/t.jpg'}]}");
    answer("/api/Operation/feedback", "{'code':1,'msg':'感谢反馈'}");
    TuCaoActivity form = launch(TuCaoActivity.class);
    ((EditText) form.findViewById(R.id.tucao_et)).setText("垃圾未清");
    pickAddress(form);
    row(form.findViewById(R.id.tucao_rv_upload), 0, R.id.item_filter_img).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertEquals(View.VISIBLE, sheet.findViewById(R.id.upload_video).getVisibility());
    sheet.findViewById(R.id.upload_gallery).performClick();
    File image = pick("image/jpeg");
    form.findViewById(R.id.tucao_btn).performClick();
    idle();
    String upload = request("/api/Common/upload").getBody().readUtf8();
    assertTrue(upload.contains(image.getName()) && upload.contains("feedback"));
    String body = request("/api/Operation/feedback").getBody().readUtf8();
    assertTrue(body, body.contains("file_url=uploads%2Ft.jpg") && body.contains("type=1"));
  }

  @Test
  public void refusedFeedbackShowsMessageAndCanBeSentAgain() throws Exception {
    logIn(7);
    answer("/api/Operation/feedback", "{'code':0,'msg':'今日次数已用完'}");
    TuCaoActivity form = launch(TuCaoActivity.class);
    ((EditText) form.findViewById(R.id.tucao_et)).setText("噪音扰民");
    pickAddress(form);
    form.findViewById(R.id.tucao_btn).performClick();
    idle();
    assertEquals("今日次数已用完", ShadowToast.getTextOfLatestToast());
    assertTrue(form.findViewById(R.id.tucao_btn).isEnabled());
  }

  @Test
  public void historyListsMyFeedback() throws Exception {
    logIn(7);
    answer("/api/Operation/myfeedback", "{'code':1,'data':{'list':[{'feedback':'路灯不亮','feedback_name':'投诉',"
        + "'address':'泉城路1号','file_url':[],'file_type':1,'latitude':'','longitude':''}]}}");
    TuCaoActivity form = launch(TuCaoActivity.class);
    form.findViewById(R.id.tucao_record).performClick();
    TuCaoListActivity history = launch(TuCaoListActivity.class, started(form));
    assertEquals("1", request("/api/Operation/myfeedback").getRequestUrl().queryParameter("page"));
    RecyclerView rows = history.findViewById(R.id.tucao_list_rv);
    assertEquals("路灯不亮", ((TextView) row(rows, 0, R.id.item_friends_content)).getText().toString());
    row(rows, 0, R.id.item_friends_lacation).performClick();
    assertEquals("此动态位置信息有误", ShadowToast.getTextOfLatestToast());
  }
}
