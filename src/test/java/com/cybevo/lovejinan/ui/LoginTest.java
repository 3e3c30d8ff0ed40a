package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Logging in on LoginActivity: by SMS code and by password, its links and its errors. */
public class LoginTest extends AppTest {

  private static final String USER = "{'code':1,'msg':'ok','data':{'userinfo':{'user_id':7,'token':'t7',"
      + "'username':'u7','nickname':'小明','avatar':'','mobile':'13912345678'}}}";

  private LoginActivity open() {
    androidId("device-1");
    return launch(LoginActivity.class);
  }

  private static void type(LoginActivity login, int id, String text) {
    ((EditText) login.findViewById(id)).setText(text);
  }

  private static void assertLoggedInAndMainOpened(LoginActivity login) {
    assertTrue(MyApplication.getInstance().isLogin());
    assertEquals(7, MyApplication.getInstance().getLoginUid());
    assertEquals("t7", MyApplication.getInstance().getToken());
    Intent main = started(login);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertTrue(login.isFinishing());
  }

  @Test
  public void codeLoginSendsSmsCodeThenLogsInAndOpensMain() throws Exception {
    answer("/api/sms/send", "{'code':1,'msg':'验证码已发送'}");
    answer("/api/user/mobilelogin", USER);
    LoginActivity login = open();

    type(login, R.id.login_code_et1, "13912345678");
    click(login.findViewById(R.id.login_code_getcode));
    RecordedRequest sms = request("/api/sms/send");
    assertEquals("13912345678", form(sms, "mobile"));
    assertEquals("mobilelogin", form(sms, "event"));
    assertEquals("device-1", form(sms, "device_id"));
    assertEquals("5e4c84f40455a68ee578a2addf34992e", form(sms, "encryption"));
    assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    assertFalse(login.findViewById(R.id.login_code_getcode).isEnabled());

    type(login, R.id.login_code_et2, "123456");
    click(login.findViewById(R.id.login_code_submit));
    assertEquals("请先阅读并同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/user/mobilelogin"));
    click(login.findViewById(R.id.login_code_cbx));
    click(login.findViewById(R.id.login_code_submit));
    RecordedRequest sent = request("/api/user/mobilelogin");
    assertEquals("13912345678", sent.getRequestUrl().queryParameter("mobile"));
    assertEquals("123456", sent.getRequestUrl().queryParameter("captcha"));
    assertLoggedInAndMainOpened(login);
  }

  @Test
  public void passwordTabLogsInWithAccountAndPassword() throws Exception {
    answer("/api/user/login", USER);
    LoginActivity login = open();

    click(withText(login.findViewById(R.id.login_indicator), "密码登录"));
    assertEquals(1, ((ViewPager) login.findViewById(R.id.login_vp)).getCurrentItem());
    type(login, R.id.login_pwd_et1, "13912345678");
    type(login, R.id.login_pwd_et2, "secret");
    click(login.findViewById(R.id.login_pwd_submit));

    RecordedRequest sent = request("/api/user/login");
    assertEquals("POST", sent.getMethod());
    assertEquals("13912345678", form(sent, "account"));
    assertEquals("secret", form(sent, "password"));
    assertLoggedInAndMainOpened(login);
  }

  @Test
  public void passwordLoginOfAUserWithoutAvatarMobileOrNicknameLogsIn() {
    answer("/api/user/login", "{'code':1,'msg':'ok','data':{'userinfo':{'user_id':7,'token':'t7',"
        + "'username':'u7'}}}");
    LoginActivity login = open();

    click(withText(login.findViewById(R.id.login_indicator), "密码登录"));
    type(login, R.id.login_pwd_et1, "u7");
    type(login, R.id.login_pwd_et2, "secret");
    click(login.findViewById(R.id.login_pwd_submit));

    assertLoggedInAndMainOpened(login);
  }

  @Test
  public void emptyFieldsAreRefusedBeforeAnyRequest() throws Exception {
    LoginActivity login = open();

    click(login.findViewById(R.id.login_code_getcode));
    assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    type(login, R.id.login_code_et1, "13912345678");
    click(login.findViewById(R.id.login_code_submit));
    assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    type(login, R.id.login_pwd_et1, "13912345678");
    click(login.findViewById(R.id.login_pwd_submit));
    assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    assertNull(request());
  }

  @Test
  public void refusedCodeLoginShowsServerMessageAndStaysLoggedOut() throws Exception {
    answer("/api/user/mobilelogin", "{'code':0,'msg':'验证码不正确'}");
    LoginActivity login = open();

    type(login, R.id.login_code_et1, "13912345678");
    type(login, R.id.login_code_et2, "000000");
    click(login.findViewById(R.id.login_code_cbx));
    click(login.findViewById(R.id.login_code_submit));

    assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
    assertFalse(MyApplication.getInstance().isLogin());
    assertNull(started(login));
    assertFalse(login.isFinishing());
  }

  @Test
  public void failedSmsRequestShowsTheNetworkErrorAndKeepsTheButton() throws Exception {
    LoginActivity login = open();

    type(login, R.id.login_code_et1, "13912345678");
    click(login.findViewById(R.id.login_code_getcode));

    assertEquals("网络错误(404)", ShadowToast.getTextOfLatestToast());
    assertTrue(login.findViewById(R.id.login_code_getcode).isEnabled());
  }

  @Test
  public void linksOpenRegisterForgottenPasswordAndAgreements() {
    LoginActivity login = open();

    click(login.findViewById(R.id.login_code_reg));
    assertEquals(RegisterActivity.class.getName(), started(login).getComponent().getClassName());
    click(login.findViewById(R.id.login_code_forget_pwd));
    assertEquals(ForgetPwdActivity.class.getName(), started(login).getComponent().getClassName());
    click(login.findViewById(R.id.login_code_tv1));
    Intent terms = started(login);
    assertEquals(CusWebViewContentActivity.class.getName(), terms.getComponent().getClassName());
    assertEquals("registrationprotocol", terms.getStringExtra("diyname"));
    click(login.findViewById(R.id.login_code_tv2));
    assertEquals("privacyprotocol", started(login).getStringExtra("diyname"));
  }
}
