package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.fragment.FragmentHuoDongOrder;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.MyQrCodeDialog;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Me▸activity orders: status tabs, check in and out, cancel, the write-off code, the details. */
public class HuoDongOrderTest extends AppTest {

  @Before
  public void orders() {
    CustomDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    CustomTipDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    MyQrCodeDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    logIn(10);
    answer("/api/subject/ordersum", "{'code':1,'data':[{'id':-1,'name':'全部','num':0},{'id':2,'name':'待参加','num':1}]}");
    answer("/api/subject/orderlist", "{'code':1,'data':[{'id':55,'order_no':'HD001','title':'植树活动',"
        + "'online':0,'address':'泉城公园','write_off_code':'6621','status_arr':[{'status':1,'txt':'取消','is_click':1},"
        + "{'status':3,'txt':'签到','is_click':1},{'status':7,'txt':'签退','is_click':1},{'status':9,'txt':'核销码','is_click':1}]}]}");
  }

  private static HuoDongOrderActivity open(int tag) {
    return launch(HuoDongOrderActivity.class, new Intent().putExtra("tag", tag));
  }

  @Test
  public void opensOnTappedStatus_checksIn_andShowsOrderDetailsWithCard() throws Exception {
    answer("/api/subject/signin", "{'code':1,'msg':'签到成功'}");
    HuoDongOrderActivity activity = open(2);
    assertEquals("1", request("/api/subject/ordersum").getRequestUrl().queryParameter("version"));
    assertEquals(1, ((ViewPager) activity.findViewById(R.id.huodong_view_pager)).getCurrentItem());
    View order = row(page(activity, 2).findViewById(R.id.fg_shop_order_rv), 0);
    assertEquals("编号：HD001", ((TextView) order.findViewById(R.id.item_huodong_order_no)).getText().toString());

    while (request("/api/subject/orderlist") != null) {
      // the pages' first loads
    }
    withText(order, "签到").performClick();
    confirm();
    RecordedRequest signIn = request("/api/subject/signin");
    assertEquals("55", form(signIn, "id"));
    RecordedRequest reload = request("/api/subject/orderlist");
    assertEquals("2", form(reload, "status"));
    assertEquals("1", form(reload, "page"));

    order = row(page(activity, 2).findViewById(R.id.fg_shop_order_rv), 0);
    order.findViewById(R.id.item_huodong_order_root).performClick();
    Intent details = started(activity);
    assertEquals(HuoDongOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
    answer("/api/subject/userSubjectDetail", "{'code':1,'data':{'order_info':{'order_no':'HD001','status_text':'已签到',"
        + "'title':'植树活动','category_name':'环保','score':'10分','subject_type':1,'name':'泉城公园','distance':'',"
        + "'ruledescription':'','link_url':'http://h5/card/55','link_title':'服务证明'},'user_submit_data':[],"
        + "'signLog':[{'serial':1,'sign_in_time_text':'09:00','sign_out_time_text':'11:00','duration':'2小时','score':10}]}}");
    HuoDongOrderDetailsActivity shown = launch(HuoDongOrderDetailsActivity.class, details);
    assertEquals("55", form(request("/api/subject/userSubjectDetail"), "subject_order_id"));
    assertEquals("已签到", ((TextView) shown.findViewById(R.id.huodong_order_details_status)).getText().toString());
    shown.findViewById(R.id.huodong_order_details_card).performClick();
    idle();
    Intent card = started(shown);
    assertEquals(HuoDongCardWebView.class.getName(), card.getComponent().getClassName());
    assertEquals("http://h5/card/55", card.getStringExtra("url"));
  }

  @Test
  public void cancelsAndChecksOut_showsWriteOffCode_andRefusalShowsServerMessage() throws Exception {
    answer("/api/subject/cancelorder", "{'code':0,'msg':'活动已开始，不能取消'}");
    answer("/api/subject/signout", "{'code':1,'msg':'签退成功','data':{'Message':'本次服务2小时'}}");
    HuoDongOrderActivity activity = open(-1);
    View order = row(page(activity, -1).findViewById(R.id.fg_shop_order_rv), 0);

    withText(order, "取消").performClick();
    confirm();
    assertEquals("55", form(request("/api/subject/cancelorder"), "id"));
    assertEquals("活动已开始，不能取消", ShadowToast.getTextOfLatestToast());

    withText(order, "签退").performClick();
    confirm();
    assertEquals("55", form(request("/api/subject/signout"), "id"));
    assertEquals("本次服务2小时", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tip_dialog_content))
        .getText().toString());

    ShadowDialog.getLatestDialog().dismiss();
    withText(order, "核销码").performClick();
    idle();
    assertEquals("核销码：6621", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.qr_code_take_code))
        .getText().toString());
  }

  private static void confirm() {
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit).performClick();
    idle();
  }

  /** The view of the order page of this status. */
  private static View page(HuoDongOrderActivity activity, int status) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof FragmentHuoDongOrder && f.getArguments().getInt("type") == status) {
        return f.getView();
      }
    }
    throw new AssertionError("no page for status " + status);
  }
}
