package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.ConfigModel;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.UphotoUploadDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Supervision reports (我来监督) from Me: the gate, the report form, my reports. */
public class JianDuTest extends AppTest {

  private static final String AREAS = "{'code':1,'data':[{'id':1,'title':'历下区','children':[{'id':11,"
      + "'title':'道路','children':[{'id':111,'title':'泉城路'}]}]}]}";

  /** The form as the dictionary the app loaded at start names its parts. */
  private static JianDuActivity form() {
    AppConfig.model = new Gson().fromJson(("{'data':{'supervise_header':'我来监督','supervise_header_dian':'点位',"
        + "'supervise_type':'问题类型','supervise_belong_area':'所属区域','supervise_dianwei':'具体点位',"
        + "'supervise_placeholder':'请描述问题','supervise_num':'300'}}").replace('\'', '"'), ConfigModel.class);
    logIn(7);
    return launch(JianDuActivity.class);
  }

  /** Opens the picker behind this field and confirms its first entry. */
  private static void choose(JianDuActivity form, int field) throws Exception {
    allowClick();
    form.findViewById(field).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.business_sublit).performClick();
  }

  @After
  public void forgetDictionary() {
    AppConfig.model = null;
  }

  @Test
  public void meEntryOpensFormOnlyWhenServerAllowsSupervising() throws Exception {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    logIn(7);
    answer("/api/spare_parts/verifySupervise", "{'code':0,'msg':'请先完成实名认证'}");
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.more);
    idle();
    main.findViewById(R.id.fg_ucenter_jiandu).performClick();
    idle();
    assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
    assertNull(started(main));

    answer("/api/spare_parts/verifySupervise", "{'code':1,'msg':'ok'}");
    allowClick();
    main.findViewById(R.id.fg_ucenter_jiandu).performClick();
    idle();
    assertEquals(JianDuActivity.class.getName(), started(main).getComponent().getClassName());
  }

  @Test
  public void reportNeedsEachChoiceImageAndAddressThenIsSent() throws Exception {
    forgetInstance(UphotoUploadDialog.class);
    forgetInstance(CustomTipDialog.class);
    answer("/api/spare_parts/getSuperviseType", AREAS);
    answer("/api/Common/upload", "{'code':1,'data':[{'url':'uploads/j.jpg'}]}");
    answer("/api/spare_parts/submitSupervise", "{'code':1,'msg':'提交成功，我们会尽快处理'}");
    JianDuActivity form = form();
    assertEquals("请选择所属区域", ((TextView) form.findViewById(R.id.jiandu_area)).getHint().toString());
    form.findViewById(R.id.jiandu_type).performClick();
    assertEquals("请先选择所属区域", ShadowToast.getTextOfLatestToast());

    choose(form, R.id.jiandu_area);
    choose(form, R.id.jiandu_type);
    choose(form, R.id.jiandu_location);
    assertEquals("泉城路", ((TextView) form.findViewById(R.id.jiandu_location)).getText().toString());
    ((EditText) form.findViewById(R.id.jiandu_et)).setText("井盖缺失");
    allowClick();
    form.findViewById(R.id.jiandu_btn).performClick();
    assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

    row(form.findViewById(R.id.jiandu_rv_upload), 0, R.id.item_filter_img).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.upload_gallery).performClick();
    pick("image/jpeg");
    allowClick();
    form.findViewById(R.id.jiandu_btn).performClick();
    assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/Common/upload"));

    allowClick();
    form.findViewById(R.id.jiandu_addr).performClick();
    shadowOf(form).receiveResult(started(form), Activity.RESULT_OK, new Intent()
        .putExtra("address", "泉城路12号").putExtra("lantitude", 36.67).putExtra("longitude", 117.03));
    allowClick();
    form.findViewById(R.id.jiandu_btn).performClick();
    idle();
    assertTrue(request("/api/Common/upload").getBody().readUtf8().contains("supervise"));
    String body = request("/api/spare_parts/submitSupervise").getBody().readUtf8();
    assertTrue(body, body.contains("type=1%2C11%2C111") && body.contains("img_url=uploads%2Fj.jpg")
        && body.contains("select_latitude=36.67"));
    Dialog done = ShadowDialog.getLatestDialog();
    assertEquals("提交成功，我们会尽快处理", ((TextView) done.findViewById(R.id.tip_dialog_content)).getText().toString());
    done.findViewById(R.id.tip_dialog_submit).performClick();
    assertEquals(JianDuListActivity.class.getName(), started(form).getComponent().getClassName());
  }

  @Test
  public void myReportsConfirmAFixedOne() throws Exception {
    forgetInstance(CustomDialog.class);
    answer("/api/spare_parts/getSuperviseType", AREAS);
    answer("/api/spare_parts/mySupervise", "{'code':1,'data':{'list':[{'id':61,'content':'井盖缺失',"
        + "'handle_status':1,'memo_content':'处理结果：已补装','confirm_text':'确认整改','images':[],"
        + "'file_url':[],'address':'泉城路12号'},{'id':62,'content':'路灯不亮','handle_status':0,"
        + "'memo_content':'','images':[],'file_url':[],'address':''}]}}");
    answer("/api/spare_parts/confirmSupervise", "{'code':1,'msg':'感谢确认','data':{'status_icon':''}}");
    JianDuActivity form = form();
    form.findViewById(R.id.jiandu_record).performClick();
    JianDuListActivity reports = launch(JianDuListActivity.class, started(form));
    assertEquals("1", request("/api/spare_parts/mySupervise").getRequestUrl().queryParameter("page"));
    RecyclerView rows = reports.findViewById(R.id.jiandu_list_rv);
    assertEquals("确认整改", ((TextView) row(rows, 0, R.id.item_friends_jiandu_btn)).getText().toString());
    row(rows, 0, R.id.item_friends_jiandu_btn).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit).performClick();
    idle();
    assertTrue(request("/api/spare_parts/confirmSupervise").getBody().readUtf8().contains("id=61"));
    assertEquals("感谢确认", ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, row(rows, 0, R.id.item_friends_jiandu_btn_ll).getVisibility());
    assertEquals("路灯不亮", textOf(row(rows, 1, R.id.item_friends_content)));
  }
}
