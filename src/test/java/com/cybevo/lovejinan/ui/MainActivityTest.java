package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.dylanstep.step.service.StepService;
import com.cybevo.lovejinan.ui.fragment.TipsFragment;
import com.cybevo.lovejinan.utils.SystemNoticeDialog;
import com.cybevo.lovejinan.utils.UpdateDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's start-up duties: consent and permissions, update, system notice, URI links. */
public class MainActivityTest extends AppTest {

  @Before
  @After
  public void dropDialogs() {
    // Both dialogs are process-wide singletons that outlive the activity they were built on.
    UpdateDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    SystemNoticeDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
  }

  private static MainActivity agreeAndLaunch() {
    return agreed().get();
  }

  /** The main screen, running, of a user who agreed to the tips before. */
  private static ActivityController<MainActivity> agreed() {
    MyApplication.getInstance().setProperty(MainActivity.AGREE_TIPS, MainActivity.VALUE_AGREE_TIPS);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    idle();
    return controller;
  }

  /** The system binds the real step service. */
  private static void bindsStepService() {
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
        new ComponentName(RuntimeEnvironment.getApplication(), StepService.class),
        Robolectric.setupService(StepService.class).onBind(null));
  }

  /** Shows the consent dialog, agrees, and answers the permission request the app then makes. */
  private static MainActivity agreeTips(int grant) {
    bindsStepService();
    MainActivity main = launch(MainActivity.class);
    TipsFragment tips = (TipsFragment) main.getSupportFragmentManager().findFragmentByTag(TipsFragment.TAG);
    click(((AlertDialog) tips.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
    assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, asked.requestedPermissions[0]);
    int[] results = new int[asked.requestedPermissions.length];
    java.util.Arrays.fill(results, grant);
    main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    idle();
    return main;
  }

  @Test
  public void agreeingToTipsAndGrantingStartsTheStepService() {
    agreeTips(PackageManager.PERMISSION_GRANTED);
    assertEquals("2", MyApplication.getInstance().getProperty(MainActivity.AGREE_TIPS));
    Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    if (!service.getComponent().getClassName().equals(StepService.class.getName())) {
      // the location client's own service comes first
      service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }
    assertEquals(StepService.class.getName(), service.getComponent().getClassName());
  }

  @Test
  public void laterLaunchesStartTheStepServiceOnceGranted() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    bindsStepService();
    agreeAndLaunch();
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
        .anyMatch(s -> StepService.class.getName().equals(s.getComponent().getClassName())));
  }

  @Test
  public void refusedPermissionsSayRefusedAndStartNoService() {
    agreeTips(PackageManager.PERMISSION_DENIED);
    assertEquals("已拒绝权限申请", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    // agreement is kept, so the tips do not come back
    assertNull(launch(MainActivity.class).getSupportFragmentManager().findFragmentByTag(TipsFragment.TAG));
  }

  @Test
  public void tipsStillShowWhenTheMainScreenIsRecreated() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    idle();
    controller.recreate();
    idle();
    TipsFragment tips = (TipsFragment) controller.get().getSupportFragmentManager()
        .findFragmentByTag(TipsFragment.TAG);
    assertTrue(tips.getDialog().isShowing());
  }

  @Test
  public void forcedUpdateCannotBeClosedAndOpensTheDownload() throws Exception {
    answer("/api/operation/version", "{'code':1,'data':{'version':'2.1','update_info':'<p>new</p>',"
        + "'is_force_update':1,'download_url':'http://127.0.0.1/app.apk'}}");
    MainActivity main = agreeAndLaunch();
    assertEquals("android", form(request("/api/operation/version"), "type"));

    Dialog dialog = shownDialogWith(R.id.dialog_version);
    assertEquals("发现新版本 V2.1", ((TextView) dialog.findViewById(R.id.dialog_version)).getText().toString());
    assertEquals(View.GONE, dialog.findViewById(R.id.version_dialog_close).getVisibility());
    assertFalse(shadowOf(dialog).isCancelable());
    click(dialog.findViewById(R.id.asking_dialog_submit));
    Intent download = started(main);
    assertEquals(Intent.ACTION_VIEW, download.getAction());
    assertEquals("http://127.0.0.1/app.apk", download.getDataString());
  }

  @Test
  public void systemNoticeShowsItsTitleAndOpensItsDetails() {
    answer("/api/common/systemNotice", "{'code':1,'data':{'title':'停水通知','content':'<p>明天停水</p>',"
        + "'detail_content':'<p>全文</p>'}}");
    MainActivity main = agreeAndLaunch();

    Dialog dialog = shownDialogWith(R.id.webview_system_notice_title);
    assertEquals("停水通知", ((TextView) dialog.findViewById(R.id.webview_system_notice_title)).getText().toString());
    click(dialog.findViewById(R.id.asking_dialog_submit));
    Intent details = started(main);
    assertEquals(CusWebViewContentActivity.class.getName(), details.getComponent().getClassName());
    assertEquals("公告详情", details.getStringExtra("title"));
    assertEquals("<p>全文</p>", details.getStringExtra("content"));
  }

  @Test
  public void uriLinkOpensItsScreenWhileMainRuns() {
    ActivityController<MainActivity> controller = agreed();
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("lovejinan://app/archives?id=7")));
    Intent news = started(controller.get());
    assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
    assertEquals(7, news.getIntExtra("id", 0));
  }

  @Test
  public void liveUriLinkAsksForTheLiveUrlAndShowsRefusal() throws Exception {
    answer("/api/live/checkLiveUrl", "{'code':1,'msg':'ok','data':{'show_url':'http://127.0.0.1/live','title':'直播','id':12}}");
    ActivityController<MainActivity> controller = agreed();
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("lovejinan://app/live?id=9")));
    idle();
    assertEquals("9", form(request("/api/live/checkLiveUrl"), "id"));
    Intent live = started(controller.get());
    assertEquals(LiveWebViewActivity.class.getName(), live.getComponent().getClassName());
    assertEquals("http://127.0.0.1/live", live.getStringExtra("url"));
    assertEquals(12, live.getIntExtra("id", 0));

    answer("/api/live/checkLiveUrl", "{'code':0,'msg':'直播未开始'}");
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("lovejinan://app/live?id=9")));
    idle();
    assertEquals("直播未开始", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void newsFlagOpensTheNewsTab() {
    MyApplication.getInstance().setProperty(MainActivity.AGREE_TIPS, MainActivity.VALUE_AGREE_TIPS);
    MainActivity main = launch(MainActivity.class, new Intent().putExtra("flag", "toNews").putExtra("relation_id", 3));
    main.onWindowFocusChanged(true);
    idle();
    assertEquals(3, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
    assertTrue(((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).getMenu()
        .findItem(R.id.personal_manager).isChecked());
  }

  @Test
  public void backExitsOnlyWhenPressedTwice() {
    MainActivity main = agreeAndLaunch();
    main.onBackPressed();
    assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    assertFalse(main.isFinishing());
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  private static Dialog shownDialogWith(int viewId) {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
        return dialog;
      }
    }
    return null;
  }
}
