package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.joinactivity.JoinModelActivity;
import com.cybevo.lovejinan.ui.joinactivity.JoinSuiShouPai;
import com.cybevo.lovejinan.utils.ShareDialog;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An activity's details (opened with its id from the lists): collect, share, its deeds, joining. */
public class GoodDetailsTest extends AppTest {

  private static final String DETAIL = "{'code':1,'data':{'id':41,'type':1,'title':'植树活动','score_text':'10分',"
      + "'intro':'春季植树','cname':'团市委','address':'泉城公园','online':0,'start_date':'2023-06-01',"
      + "'start_time':'09:00','end_date':'2023-06-01','end_time':'11:00','content':'<p>x</p>','desc':'',"
      + "'is_jinji':1,'mess_status':0,'is_collection':false}}";

  @Before
  public void detail() {
    ShareDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    answer("/api/subject/detail", DETAIL);
  }

  private static GoodDetailsActivity open() {
    return launch(GoodDetailsActivity.class, new Intent().putExtra("id", 41));
  }

  @Test
  public void showsActivity_collectsAndSharesIt_andListsItsDeeds() throws Exception {
    logIn(9);
    answer("/api/Subject/collection", "{'code':1,'msg':'收藏成功'}");
    answer("/api/share/getShare", "{'code':1,'data':{'title':'植树活动','url':'http://h5/s/41','image':''}}");
    GoodDetailsActivity activity = open();
    assertEquals("41", form(request("/api/subject/detail"), "sid"));
    assertEquals("时间：2023-06-01 09:00 至 2023-06-01 11:00",
        ((TextView) activity.findViewById(R.id.good_details_time)).getText().toString());
    assertEquals("地点：泉城公园", ((TextView) activity.findViewById(R.id.good_details_addr)).getText().toString());

    activity.findViewById(R.id.good_details_collect).performClick();
    idle();
    assertEquals("41", form(request("/api/Subject/collection"), "id"));
    assertEquals("已收藏", ((TextView) activity.findViewById(R.id.good_details_collect)).getText().toString());
    assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

    activity.findViewById(R.id.good_details_share).performClick();
    idle();
    RecordedRequest share = request("/api/share/getShare");
    assertEquals("subject", form(share, "type"));
    assertEquals("41", form(share, "id"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());

    clickText(activity, "好事锦集");
    RecordedRequest deeds = request("/api/subject/thingList");
    assertEquals("41", form(deeds, "subject_id"));
    assertEquals("1", form(deeds, "page"));
  }

  @Test
  public void recreatedDetailsListTheDeedsOfTheSameActivity() throws Exception {
    ActivityController<GoodDetailsActivity> screen = Robolectric.buildActivity(GoodDetailsActivity.class,
        new Intent().putExtra("id", 41)).setup();
    idle();
    clickText(screen.get(), "好事锦集");
    request("/api/subject/thingList");
    screen.recreate();
    idle();
    assertEquals("41", form(request("/api/subject/thingList"), "subject_id"));
    assertNull(request("/api/subject/thingList"));
  }

  @Test
  public void joinNeedsLogin_andAClosedActivityShowsServerNotice() throws Exception {
    GoodDetailsActivity activity = open();
    activity.findViewById(R.id.good_details_join).performClick();
    assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());

    logIn(9);
    answer("/api/subject/detail", DETAIL.replace("'mess_status':0", "'mess_status':1,'mess_txt':'报名已截止'"));
    activity = open();
    activity.findViewById(R.id.good_details_join).performClick();
    assertEquals("报名已截止", ShadowToast.getTextOfLatestToast());
    assertNull(started(activity));
  }

  @Test
  public void joinOpensSignUpForOfflineActivity_andUploadFormForOnlineOne() throws Exception {
    logIn(9);
    GoodDetailsActivity activity = open();
    activity.findViewById(R.id.good_details_join).performClick();
    Intent signUp = started(activity);
    assertEquals(JoinModelActivity.class.getName(), signUp.getComponent().getClassName());
    assertEquals(41, signUp.getIntExtra("sId", 0));
    assertEquals(1, signUp.getIntExtra("sType", 0));

    answer("/api/subject/detail", DETAIL.replace("'online':0", "'online':1,'is_need_image':1"));
    activity = open();
    activity.findViewById(R.id.good_details_join).performClick();
    Intent upload = started(activity);
    assertEquals(JoinSuiShouPai.class.getName(), upload.getComponent().getClassName());
    assertEquals(41, upload.getIntExtra("sId", 0));
    assertEquals(1, upload.getIntExtra("is_need_image", 0));
  }
}
