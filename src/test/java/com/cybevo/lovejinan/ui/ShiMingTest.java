package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Real-name verification on ShiMingActivity. */
public class ShiMingTest extends AppTest {

  private static ShiMingActivity open(String status) {
    androidId("device-1");
    answer("/api/user/realnameIndex", status);
    logIn(3);
    return launch(ShiMingActivity.class);
  }

  private static void fill(ShiMingActivity page, String name, String id, String code) {
    ((EditText) page.findViewById(R.id.shiming_et_name)).setText(name);
    ((EditText) page.findViewById(R.id.shiming_et_id)).setText(id);
    ((EditText) page.findViewById(R.id.shiming_et_code)).setText(code);
  }

  @Test
  public void unverifiedUserSendsNameIdAndSmsCodeAndSeesItUnderReview() throws Exception {
    answer("/api/sms/send", "{'code':1,'msg':'验证码已发送'}");
    answer("/api/user/realname", "{'code':1,'msg':'已提交','data':{'realname':'张三',"
        + "'idcard':'370102199001011234','status':3}}");
    ShiMingActivity page = open("{'code':1,'msg':'ok','data':null}");
    assertEquals(View.VISIBLE, page.findViewById(R.id.shiming_code_ll).getVisibility());

    click(page.findViewById(R.id.shiming_getcode));
    RecordedRequest sms = request("/api/sms/send");
    assertEquals("13800000000", form(sms, "mobile"));
    assertEquals("realname", form(sms, "event"));
    assertEquals("5e4c84f40455a68ee578a2addf34992e", form(sms, "encryption"));

    fill(page, "张三", "370102199001011234", "123456");
    click(page.findViewById(R.id.shiming_submit));
    RecordedRequest sent = request("/api/user/realname");
    assertEquals("张三", form(sent, "realname"));
    assertEquals("370102199001011234", form(sent, "idcard"));
    assertEquals("123456", form(sent, "code"));
    assertEquals("已提交", ShadowToast.getTextOfLatestToast());
    Button submit = page.findViewById(R.id.shiming_submit);
    assertEquals("审核中", submit.getText().toString());
    assertFalse(submit.isEnabled());
  }

  @Test
  public void verifiedUserSeesTheirLockedDetails() {
    ShiMingActivity page = open("{'code':1,'msg':'ok','data':{'realname':'张三',"
        + "'idcard':'370102199001011234','status':1}}");

    assertEquals("张三", ((EditText) page.findViewById(R.id.shiming_et_name)).getText().toString());
    assertFalse(page.findViewById(R.id.shiming_et_id).isEnabled());
    assertEquals(View.GONE, page.findViewById(R.id.shiming_code_ll).getVisibility());
    assertEquals("已认证", ((Button) page.findViewById(R.id.shiming_submit)).getText().toString());
  }

  @Test
  public void refusedVerificationShowsServerMessageAndStaysOpen() throws Exception {
    answer("/api/user/realname", "{'code':0,'msg':'身份证号不正确'}");
    ShiMingActivity page = open("{'code':1,'msg':'ok','data':null}");

    fill(page, "张三", "123", "123456");
    click(page.findViewById(R.id.shiming_submit));

    assertEquals("身份证号不正确", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, page.findViewById(R.id.shiming_code_ll).getVisibility());
  }

  @Test
  public void missingFieldIsRefusedBeforeAnyRequest() throws Exception {
    ShiMingActivity page = open("{'code':1,'msg':'ok','data':null}");
    request("/api/user/realnameIndex");

    fill(page, "张三", "", "123456");
    click(page.findViewById(R.id.shiming_submit));

    assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
    assertNull(request());
  }
}
