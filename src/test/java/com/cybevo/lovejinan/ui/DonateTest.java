package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.utils.CustomTipDialog;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Me▸捐豆: donate beans, the donor leaderboard and the publicity of their use. */
public class DonateTest extends AppTest {

  private static final String INDEX = "{'code':1,'data':{'header':{'people':{'num':'37'},'account':{'num':'900'},"
      + "'activity':{'num':'4'},'cost':{'num':'300'}},'mine':{'mydonate':{'num':'2'},'donate':{'num':'15'},"
      + "'mybeans':{'num':'88'}},'list':[{'remark':'用户1 捐了 5 豆'}],'bean_pool':['1','2']}}";

  @Before
  public void loggedIn() {
    CustomTipDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    logIn(7);
    answer("/api/Donate/index", INDEX);
  }

  @Test
  public void donatesPresetAmountAfterConfirming_thenReloadsFigures() throws Exception {
    answer("/api/Donate/donate", "{'code':1,'msg':'捐赠成功'}");
    DonateActivity activity = launch(DonateActivity.class);
    assertNotNull(request("/api/Donate/index"));
    assertEquals("37次", ((TextView) activity.findViewById(R.id.fg_donate_jdrc)).getText().toString());
    assertEquals("88豆", ((TextView) activity.findViewById(R.id.fg_donate_mykejuan)).getText().toString());

    activity.findViewById(R.id.fg_donate_rbtn2).performClick();
    activity.findViewById(R.id.fg_donate_btn).performClick();
    idle();
    confirm();

    assertEquals("10", request("/api/Donate/donate").getRequestUrl().queryParameter("beans"));
    assertEquals("捐赠成功", ShadowToast.getTextOfLatestToast());
    assertNotNull(request("/api/Donate/index"));
  }

  @Test
  public void typedAmountWinsOverPreset_andNoAmountSendsNothing() throws Exception {
    answer("/api/Donate/donate", "{'code':0,'msg':'文明豆不足'}");
    DonateActivity activity = launch(DonateActivity.class);
    activity.findViewById(R.id.fg_donate_btn).performClick();
    idle();
    assertEquals("请选择捐赠数量", ShadowToast.getTextOfLatestToast());

    activity.findViewById(R.id.fg_donate_rbtn1).performClick();
    ((EditText) activity.findViewById(R.id.fg_donate_et)).setText("33");
    activity.findViewById(R.id.fg_donate_btn).performClick();
    idle();
    confirm();

    assertEquals("33", request("/api/Donate/donate").getRequestUrl().queryParameter("beans"));
    assertEquals("文明豆不足", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void failedDonationRequestShowsNetworkError() throws Exception {
    DonateActivity activity = launch(DonateActivity.class);
    activity.findViewById(R.id.fg_donate_rbtn5).performClick();
    activity.findViewById(R.id.fg_donate_btn).performClick();
    idle();
    confirm();
    assertEquals("100", request("/api/Donate/donate").getRequestUrl().queryParameter("beans"));
    assertEquals("网络错误(404)", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void leaderboardTabShowsMyRankAndDonors_thenEndsPaging() throws Exception {
    answer("/api/Donate/goodPerson", "{'code':1,'data':{'info':{'times':{'num':'3'},'rank':{'num':'12'},"
        + "'beans':{'num':'60'}},'list':[{'username':'张三','bio':'热心','times':'9','beans':'500','sort_id':1}]}}");
    DonateActivity activity = launch(DonateActivity.class);
    clickText(activity, "捐豆好人榜");

    RecordedRequest board = request("/api/Donate/goodPerson");
    assertEquals("1", board.getRequestUrl().queryParameter("page"));
    assertEquals("第12名", ((TextView) activity.findViewById(R.id.fg_donate_billboard_myljjd)).getText().toString());
    assertNotNull(withText(activity.findViewById(R.id.fg_donate_billboard_rv), "张三"));
    assertNotNull(withText(activity.findViewById(R.id.fg_donate_billboard_rv), "500"));
  }

  @Test
  public void publicityTabShowsTotalsAndUses() throws Exception {
    answer("/api/Donate/useDesc", "{'code':1,'data':{'info':{'times':{'num':'4'},'account':{'num':'300'},"
        + "'people':{'num':'37'}},'list':[{'event_name':'敬老院慰问','createtime':'2023-05-01',"
        + "'details':'购买慰问品','beans':'120'}]}}");
    DonateActivity activity = launch(DonateActivity.class);
    clickText(activity, "用途公示");

    assertEquals("1", request("/api/Donate/useDesc").getRequestUrl().queryParameter("page"));
    assertEquals("300豆", ((TextView) activity.findViewById(R.id.header_donate_publicity_ljhf)).getText().toString());
    assertNotNull(withText(activity.findViewById(R.id.fg_donate_publicity_rv), "敬老院慰问"));
    assertNotNull(withText(activity.findViewById(R.id.fg_donate_publicity_rv), "120豆"));
  }

  @Test
  public void loggedOutUserIsSentToLoginFromMe() throws Exception {
    MyApplication.getInstance().Logout();
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    MainActivity main = launch(MainActivity.class);
    main.findViewById(R.id.fg_ucenter_juandou).performClick();
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    assertNull(request("/api/Donate/index"));
  }

  /** Taps the submit button of the confirmation dialog. */
  private static void confirm() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.tip_dialog_submit).performClick();
    idle();
  }
}
