package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password from the login screen's 忘记密码 link. */
public class ForgetPwdTest extends AppTest {

  private ForgetPwdActivity open() {
    androidId("device-1");
    LoginActivity login = launch(LoginActivity.class);
    click(login.findViewById(R.id.login_code_forget_pwd));
    return launch(ForgetPwdActivity.class, started(login));
  }

  private static void fill(ForgetPwdActivity page, String tel, String code, String pwd) {
    ((EditText) page.findViewById(R.id.forget_pwd_tel)).setText(tel);
    ((EditText) page.findViewById(R.id.forget_pwd_code)).setText(code);
    ((EditText) page.findViewById(R.id.forget_pwd_pwd)).setText(pwd);
  }

  @Test
  public void resetSendsSmsCodeThenNewPasswordAndCloses() throws Exception {
    answer("/api/sms/send", "{'code':1,'msg':'验证码已发送'}");
    answer("/api/user/resetpwd", "{'code':1,'msg':'密码已重置'}");
    ForgetPwdActivity page = open();

    fill(page, "13912345678", "", "");
    click(page.findViewById(R.id.forget_pwd_getcode));
    RecordedRequest sms = request("/api/sms/send");
    assertEquals("13912345678", form(sms, "mobile"));
    assertEquals("resetpwd", form(sms, "event"));
    assertEquals("5e4c84f40455a68ee578a2addf34992e", form(sms, "encryption"));
    assertFalse(page.findViewById(R.id.forget_pwd_getcode).isEnabled());

    fill(page, "13912345678", "111222", "newsecret");
    click(page.findViewById(R.id.forget_pwd_submit));
    RecordedRequest sent = request("/api/user/resetpwd");
    assertEquals("13912345678", form(sent, "mobile"));
    assertEquals("111222", form(sent, "captcha"));
    assertEquals("newsecret", form(sent, "newpassword"));
    assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
    assertTrue(page.isFinishing());
  }

  @Test
  public void refusedResetShowsServerMessageAndStays() throws Exception {
    answer("/api/user/resetpwd", "{'code':0,'msg':'验证码不正确'}");
    ForgetPwdActivity page = open();

    fill(page, "13912345678", "000000", "newsecret");
    click(page.findViewById(R.id.forget_pwd_submit));

    assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
    assertFalse(page.isFinishing());
  }

  @Test
  public void missingNewPasswordIsRefusedBeforeAnyRequest() throws Exception {
    ForgetPwdActivity page = open();

    fill(page, "13912345678", "111222", "");
    click(page.findViewById(R.id.forget_pwd_submit));

    assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
    assertNull(request());
  }
}
