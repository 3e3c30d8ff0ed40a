package com.cybevo.lovejinan.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.CusWebViewContentActivity;
import com.cybevo.lovejinan.ui.EditActivity;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.SettingActivirty;
import com.cybevo.lovejinan.ui.ShiMingActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/** The account entries of the Me tab: the login gate on name and real-name, settings, about us. */
public class FragmentUcenterAccountTest extends AppTest {

  private static MainActivity openMe() {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.more);
    idle();
    return main;
  }

  private static String tapAndGetTarget(MainActivity main, int id) {
    click(main.findViewById(id));
    return started(main).getComponent().getClassName();
  }

  @Test
  public void loggedOutUserIsSentToLoginButReachesSettingsAndAboutUs() {
    MainActivity main = openMe();

    assertEquals(LoginActivity.class.getName(), tapAndGetTarget(main, R.id.fg_ucenter_uname));
    assertEquals(LoginActivity.class.getName(), tapAndGetTarget(main, R.id.fg_ucenter_shiming));
    assertEquals(SettingActivirty.class.getName(), tapAndGetTarget(main, R.id.fg_ucenter_setting));
    click(main.findViewById(R.id.fg_ucenter_about_us));
    Intent about = started(main);
    assertEquals(CusWebViewContentActivity.class.getName(), about.getComponent().getClassName());
    assertEquals("aboutus", about.getStringExtra("diyname"));
  }

  @Test
  public void loggedInUserOpensProfileEditAndRealNameAndSeesItsStatus() {
    logIn(6);
    MyApplication.getInstance().setProperty("user.realname_status", "3");
    MainActivity main = openMe();

    assertEquals("审核中", ((TextView) main.findViewById(R.id.fg_ucenter_shiming_status)).getText().toString());
    assertEquals(EditActivity.class.getName(), tapAndGetTarget(main, R.id.fg_ucenter_uname));
    assertEquals(ShiMingActivity.class.getName(), tapAndGetTarget(main, R.id.fg_ucenter_shiming));
  }
}
