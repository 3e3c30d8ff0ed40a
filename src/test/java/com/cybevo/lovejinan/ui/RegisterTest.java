package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;

import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Registering from the login screen's 注册 link, with its agreement checkbox and errors. */
public class RegisterTest extends AppTest {

  private LoginActivity login;

  private RegisterActivity open() {
    androidId("device-1");
    login = launch(LoginActivity.class);
    click(login.findViewById(R.id.login_code_reg));
    return launch(RegisterActivity.class, started(login));
  }

  private static void fill(RegisterActivity reg, String tel, String code, String pwd) {
    ((EditText) reg.findViewById(R.id.reg_tel)).setText(tel);
    ((EditText) reg.findViewById(R.id.reg_code)).setText(code);
    ((EditText) reg.findViewById(R.id.reg_pwd)).setText(pwd);
  }

  @Test
  public void registerWithSmsCodeOnceAgreedLogsInAndOpensMain() throws Exception {
    answer("/api/sms/send", "{'code':1,'msg':'验证码已发送'}");
    answer("/api/user/register", "{'code':1,'msg':'ok','data':{'userinfo':{'user_id':9,"
        + "'token':'t9','username':'u9','nickname':'新人','avatar':'','mobile':'13912345678'}}}");
    RegisterActivity reg = open();

    fill(reg, "13912345678", "", "");
    click(reg.findViewById(R.id.reg_getcode));
    RecordedRequest sms = request("/api/sms/send");
    assertEquals("13912345678", form(sms, "mobile"));
    assertEquals("register", form(sms, "event"));
    assertEquals("5e4c84f40455a68ee578a2addf34992e", form(sms, "encryption"));
    assertFalse(reg.findViewById(R.id.reg_getcode).isEnabled());

    fill(reg, "13912345678", "654321", "secret");
    click(reg.findViewById(R.id.reg_submit));
    assertEquals("请同意并勾选用户协议", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/user/register"));

    ((CheckBox) reg.findViewById(R.id.reg_cbx)).setChecked(true);
    click(reg.findViewById(R.id.reg_submit));
    RecordedRequest sent = request("/api/user/register");
    assertEquals("13912345678", form(sent, "mobile"));
    assertEquals("654321", form(sent, "code"));
    assertEquals("secret", form(sent, "password"));
    assertEquals("注册成功已为您自动登录", ShadowToast.getTextOfLatestToast());
    assertEquals(9, MyApplication.getInstance().getLoginUid());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    Intent main = started(reg);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertTrue(reg.isFinishing());
    assertTrue(login.isFinishing());
  }

  @Test
  public void refusedRegistrationShowsServerMessageAndStaysLoggedOut() throws Exception {
    answer("/api/user/register", "{'code':0,'msg':'手机号已注册'}");
    RegisterActivity reg = open();

    fill(reg, "13912345678", "654321", "secret");
    ((CheckBox) reg.findViewById(R.id.reg_cbx)).setChecked(true);
    click(reg.findViewById(R.id.reg_submit));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

    assertEquals("手机号已注册", ShadowToast.getTextOfLatestToast());
    assertFalse(MyApplication.getInstance().isLogin());
    assertNull(started(reg));
  }

  @Test
  public void missingPhoneIsRefusedBeforeAnyRequest() throws Exception {
    RegisterActivity reg = open();

    click(reg.findViewById(R.id.reg_getcode));
    assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    fill(reg, "", "654321", "secret");
    click(reg.findViewById(R.id.reg_submit));
    assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    assertNull(request());
  }

  @Test
  public void agreementLinksOpenTheirArticlesAndLoginLinkGoesBack() {
    RegisterActivity reg = open();

    click(reg.findViewById(R.id.reg_tv1));
    assertEquals("registrationprotocol", started(reg).getStringExtra("diyname"));
    click(reg.findViewById(R.id.reg_tv2));
    Intent privacy = started(reg);
    assertEquals(CusWebViewContentActivity.class.getName(), privacy.getComponent().getClassName());
    assertEquals("privacyprotocol", privacy.getStringExtra("diyname"));
    click(reg.findViewById(R.id.reg_login));
    assertTrue(reg.isFinishing());
  }
}
