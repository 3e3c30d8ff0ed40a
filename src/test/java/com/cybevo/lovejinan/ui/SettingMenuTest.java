package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.logout.LogoutActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.PwdEditDialog;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account security, reached by 设置▸账号安全: set a first password by SMS, change the password,
 * change the mobile number and close the account.
 */
public class SettingMenuTest extends AppTest {

  @Before
  public void forgetDialogs() throws Exception {
    forgetInstance(PwdEditDialog.class);
    forgetInstance(CustomDialog.class);
  }

  /** The security menu as a user with (or without) a password reaches it. */
  private static SettingMenuActivirty openMenu(boolean hasPassword) {
    androidId("device-1");
    logIn(4);
    MyApplication.isPwd = hasPassword;
    SettingActivirty setting = launch(SettingActivirty.class);
    click(setting.findViewById(R.id.setting_safe_center_cl));
    return launch(SettingMenuActivirty.class, started(setting));
  }

  /** Taps the item and opens the screen it starts. */
  private static <T extends Activity> T tapAndOpen(Activity from, int id, Class<T> expected) {
    click(from.findViewById(id));
    Intent next = started(from);
    assertEquals(expected.getName(), next.getComponent().getClassName());
    return launch(expected, next);
  }

  private static void type(Activity page, int id, String text) {
    ((EditText) page.findViewById(id)).setText(text);
  }

  private static String text(Activity page, int id) {
    return ((TextView) page.findViewById(id)).getText().toString();
  }

  private static void assertSentToLoginAndLoggedOut(Activity page) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertEquals(LoginActivity.class.getName(), started(page).getComponent().getClassName());
    assertFalse(MyApplication.getInstance().isLogin());
    assertTrue(page.isFinishing());
  }

  @Test
  public void userWithoutPasswordSetsOneAfterSmsCheck() throws Exception {
    answer("/api/sms/send", "{'code':1,'msg':'验证码已发送'}");
    answer("/api/sms/check", "{'code':1,'msg':'ok'}");
    answer("/api/user/setPwd", "{'code':1,'msg':'设置成功'}");
    SettingMenuActivirty menu = openMenu(false);
    assertEquals("设置登录密码", text(menu, R.id.safe_pwd_tv));

    SettingNoPwdActivirty noPwd = tapAndOpen(menu, R.id.setting_menu_cl1, SettingNoPwdActivirty.class);
    assertEquals("通过手机138****0000验证", text(noPwd, R.id.setting_no_pwd_btn));
    SettingCodeActivirty code = tapAndOpen(noPwd, R.id.setting_no_pwd_btn, SettingCodeActivirty.class);
    RecordedRequest sms = request("/api/sms/send");
    assertEquals("13800000000", form(sms, "mobile"));
    assertEquals("resetpwd", form(sms, "event"));
    assertEquals("已发送验证码至138****0000", text(code, R.id.setting_code_tel));

    ViewGroup verify = code.findViewById(R.id.setting_code_verify);
    ((EditText) verify.getChildAt(1)).setText("246810");
    idle();
    RecordedRequest check = request("/api/sms/check");
    assertEquals("13800000000", check.getRequestUrl().queryParameter("mobile"));
    assertEquals("resetpwd", check.getRequestUrl().queryParameter("event"));
    assertEquals("246810", check.getRequestUrl().queryParameter("captcha"));
    Intent next = started(code);
    assertEquals(1, next.getIntExtra("flag", 0));

    AlterPwdActivity alter = launch(AlterPwdActivity.class, next);
    assertEquals("设置登录密码", text(alter, R.id.titlebar_title));
    assertEquals(View.GONE, alter.findViewById(R.id.alter_old_pwd_ll).getVisibility());
    type(alter, R.id.alter_new_pwd, "first1");
    type(alter, R.id.alter_new_repwd, "first1");
    click(alter.findViewById(R.id.alter_pwd_submit));
    assertEquals("first1", form(request("/api/user/setPwd"), "password"));
    assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    assertSentToLoginAndLoggedOut(alter);
    assertTrue(code.isFinishing() && noPwd.isFinishing() && menu.isFinishing());
  }

  @Test
  public void wrongSmsCodeKeepsTheUserOnTheCodeScreen() throws Exception {
    answer("/api/sms/check", "{'code':0,'msg':'验证码错误'}");
    SettingCodeActivirty code = tapAndOpen(tapAndOpen(openMenu(false), R.id.setting_menu_cl1,
        SettingNoPwdActivirty.class), R.id.setting_no_pwd_btn, SettingCodeActivirty.class);

    ((EditText) ((ViewGroup) code.findViewById(R.id.setting_code_verify)).getChildAt(1)).setText("000000");
    idle();

    assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    assertNull(started(code));
  }

  @Test
  public void userWithPasswordChangesItAndMustLogInAgain() throws Exception {
    answer("/api/user/oldresetpwd", "{'code':1,'msg':'修改成功'}");
    SettingMenuActivirty menu = openMenu(true);
    assertEquals("修改登录密码", text(menu, R.id.safe_pwd_tv));

    AlterPwdActivity alter = tapAndOpen(menu, R.id.setting_menu_cl1, AlterPwdActivity.class);
    assertEquals("修改登录密码", text(alter, R.id.titlebar_title));
    type(alter, R.id.alter_old_pwd, "old1");
    type(alter, R.id.alter_new_pwd, "new2");
    type(alter, R.id.alter_new_repwd, "new2");
    click(alter.findViewById(R.id.alter_pwd_submit));

    RecordedRequest sent = request("/api/user/oldresetpwd");
    assertEquals("old1", form(sent, "old_pwd"));
    assertEquals("new2", form(sent, "new_pwd"));
    assertSentToLoginAndLoggedOut(alter);
    assertTrue(menu.isFinishing());
  }

  @Test
  public void unequalOrMissingPasswordsAreRefusedBeforeAnyRequest() throws Exception {
    AlterPwdActivity alter = tapAndOpen(openMenu(true), R.id.setting_menu_cl1, AlterPwdActivity.class);

    type(alter, R.id.alter_new_pwd, "new2");
    type(alter, R.id.alter_new_repwd, "new3");
    click(alter.findViewById(R.id.alter_pwd_submit));
    assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
    type(alter, R.id.alter_new_repwd, "new2");
    click(alter.findViewById(R.id.alter_pwd_submit));
    assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/user/oldresetpwd"));
  }

  @Test
  public void mobileChangeNeedsThePasswordThenAnSmsCodeForTheNewNumber() throws Exception {
    answer("/api/user/verifPwd", "{'code':1,'msg':'ok'}");
    answer("/api/sms/send", "{'code':1,'msg':'验证码已发送'}");
    answer("/api/user/changemobile", "{'code':1,'msg':'更换成功'}");
    SettingMenuActivirty menu = openMenu(true);
    assertEquals("13800000000", text(menu, R.id.setting_menu_tel));

    click(menu.findViewById(R.id.setting_menu_cl2));
    android.app.AlertDialog pwd = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) pwd.findViewById(R.id.pwd_dialog_edit)).setText("old1");
    click(pwd.findViewById(R.id.pwd_dialog_submit));
    assertEquals("old1", form(request("/api/user/verifPwd"), "password"));
    Intent next = started(menu);
    assertEquals(AlterMobileActivirty.class.getName(), next.getComponent().getClassName());

    AlterMobileActivirty alter = launch(AlterMobileActivirty.class, next);
    type(alter, R.id.alter_mobile, "13700000000");
    click(alter.findViewById(R.id.alter_mobile_getcode));
    RecordedRequest sms = request("/api/sms/send");
    assertEquals("13700000000", form(sms, "mobile"));
    assertEquals("changemobile", form(sms, "event"));
    type(alter, R.id.alter_mobile_code, "135790");
    click(alter.findViewById(R.id.alter_pwd_submit));

    RecordedRequest sent = request("/api/user/changemobile");
    assertEquals("13700000000", sent.getRequestUrl().queryParameter("mobile"));
    assertEquals("135790", sent.getRequestUrl().queryParameter("captcha"));
    assertEquals("更换成功", ShadowToast.getTextOfLatestToast());
    assertEquals("13700000000", MyApplication.getInstance().getProperty("user.mobile"));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertTrue(alter.isFinishing());
  }

  @Test
  public void wrongPasswordKeepsMobileChangeClosed() throws Exception {
    answer("/api/user/verifPwd", "{'code':0,'msg':'密码错误'}");
    SettingMenuActivirty menu = openMenu(true);

    click(menu.findViewById(R.id.setting_menu_cl2));
    android.app.AlertDialog pwd = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) pwd.findViewById(R.id.pwd_dialog_edit)).setText("bad");
    click(pwd.findViewById(R.id.pwd_dialog_submit));

    assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    assertNull(started(menu));
    assertTrue(pwd.isShowing());
  }

  @Test
  public void confirmedAccountClosingLogsOutAndReturnsHome() throws Exception {
    answer("/api/user/closeAccount", "{'code':1,'msg':'账号已注销'}");
    LogoutActivity close = tapAndOpen(openMenu(true), R.id.setting_menu_cl3, LogoutActivity.class);

    click(close.findViewById(R.id.logout_submit));
    click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirm_dialog_submit));

    assertEquals("13800000000", form(request("/api/user/closeAccount"), "mobile"));
    assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    assertFalse(MyApplication.getInstance().isLogin());
    Intent main = started(close);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    assertTrue(close.isFinishing());
  }

  @Test
  public void loggedOutUserIsSentToLoginFromTheMenu() {
    SettingActivirty setting = launch(SettingActivirty.class);
    click(setting.findViewById(R.id.setting_safe_center_cl));
    SettingMenuActivirty menu = launch(SettingMenuActivirty.class, started(setting));

    click(menu.findViewById(R.id.setting_menu_cl3));

    assertEquals(LoginActivity.class.getName(), started(menu).getComponent().getClassName());
  }
}
