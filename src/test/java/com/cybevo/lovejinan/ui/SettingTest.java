package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: log out, app version and clearing the image cache. */
public class SettingTest extends AppTest {

  @Before
  public void forgetDialogs() throws Exception {
    forgetInstance(CustomDialog.class);
  }

  @Test
  public void confirmedLogoutFromMeForgetsTheUserAndReturnsToHome() {
    logIn(4);
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.more);
    ViewPager tabs = main.findViewById(R.id.main_viewpager);
    assertEquals(4, tabs.getCurrentItem());
    click(main.findViewById(R.id.fg_ucenter_setting));
    SettingActivirty setting = launch(SettingActivirty.class, started(main));

    click(setting.findViewById(R.id.setting_logout));
    click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirm_dialog_submit));

    assertEquals("已退出当前账户", ShadowToast.getTextOfLatestToast());
    assertFalse(MyApplication.getInstance().isLogin());
    assertNull(MyApplication.getInstance().getToken());
    assertTrue(setting.isFinishing());
    assertEquals(0, tabs.getCurrentItem());
  }

  @Test
  public void loggedOutUserGetsNoLogoutButton() {
    SettingActivirty setting = launch(SettingActivirty.class);

    assertEquals(View.GONE, setting.findViewById(R.id.setting_logout).getVisibility());
  }

  @Test
  public void showsVersionAndClearsTheImageCache() {
    SettingActivirty setting = launch(SettingActivirty.class);
    assertEquals("V1.0", ((TextView) setting.findViewById(R.id.setting_version)).getText().toString());

    click(setting.findViewById(R.id.setting_clear_cache));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    assertEquals("0.00B", ((TextView) setting.findViewById(R.id.setting_cache)).getText().toString());
  }
}
