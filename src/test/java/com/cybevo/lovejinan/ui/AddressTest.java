package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.utils.CustomDialog;


import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Me▸地址: list addresses, add one with a picked region, edit or delete one. */
public class AddressTest extends AppTest {

  @Before
  public void addresses() {
    CustomDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    logIn(6);
    answer("/api/address/index", "{'code':1,'data':[{'id':31,'lastname':'王五','mobile':'13900000000',"
        + "'region':'山东省','city':'济南市','xian':'历下区','address':'泉城路1号','status':1}]}");
  }

  @Test
  public void listsAddresses_andAddsOneInPickedRegion() throws Exception {
    answer("/api/address/add", "{'code':1,'msg':'添加成功'}");
    AddressActivity list = launch(AddressActivity.class);
    assertEquals("王五", ((TextView) row(list.findViewById(R.id.address_rv), 0)
        .findViewById(R.id.item_address_name)).getText().toString());
    list.findViewById(R.id.titlebar_right_tv).performClick();
    Intent add = started(list);
    assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());

    AddAddressActivity form = launch(AddAddressActivity.class, add);
    ((EditText) form.findViewById(R.id.add_addr_name_et)).setText("赵六");
    ((EditText) form.findViewById(R.id.add_addr_tel_et)).setText("13700000000");
    ((EditText) form.findViewById(R.id.add_addr_details_et)).setText("经十路2号");
    form.findViewById(R.id.add_addr_city_tv).performClick();
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
    assertEquals("山东省 济南市 历下区", ((TextView) form.findViewById(R.id.add_addr_city_tv)).getText().toString());
    form.findViewById(R.id.add_addr_sw).performClick();
    form.findViewById(R.id.add_addr_submit).performClick();
    idle();

    RecordedRequest sent = request("/api/address/add");
    assertEquals("赵六", form(sent, "lastname"));
    assertEquals("13700000000", form(sent, "mobile"));
    assertEquals("经十路2号", form(sent, "address"));
    assertEquals("山东省/济南市/历下区", form(sent, "region"));
    assertEquals("1", form(sent, "status"));
    assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
    assertTrue(form.isFinishing());
  }

  @Test
  public void addFormNeedsAllFieldsAndRegion_andRefusalReenablesSubmit() throws Exception {
    answer("/api/address/add", "{'code':0,'msg':'手机号格式错误'}");
    AddAddressActivity form = launch(AddAddressActivity.class);
    form.findViewById(R.id.add_addr_submit).performClick();
    idle();
    assertEquals("输入不能为空哦", ShadowToast.getTextOfLatestToast());
    ((EditText) form.findViewById(R.id.add_addr_name_et)).setText("赵六");
    ((EditText) form.findViewById(R.id.add_addr_tel_et)).setText("137");
    ((EditText) form.findViewById(R.id.add_addr_details_et)).setText("经十路2号");
    form.findViewById(R.id.add_addr_submit).performClick();
    idle();
    assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/address/add"));

    form.findViewById(R.id.add_addr_city_tv).performClick();
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
    form.findViewById(R.id.add_addr_submit).performClick();
    idle();
    assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
    assertTrue(form.findViewById(R.id.add_addr_submit).isEnabled());
  }

  @Test
  public void editsAnAddressFromItsRow_andDeletesIt() throws Exception {
    answer("/api/address/edit", "{'code':1,'msg':'修改成功'}");
    answer("/api/address/delete", "{'code':1,'msg':'删除成功'}");
    AddressActivity list = launch(AddressActivity.class);
    row(list.findViewById(R.id.address_rv), 0).findViewById(R.id.item_address_edit).performClick();
    Intent edit = started(list);
    assertEquals(EditAddressActivity.class.getName(), edit.getComponent().getClassName());

    EditAddressActivity form = launch(EditAddressActivity.class, edit);
    assertEquals("泉城路1号", ((EditText) form.findViewById(R.id.edit_addr_details_et)).getText().toString());
    ((EditText) form.findViewById(R.id.edit_addr_details_et)).setText("泉城路9号");
    form.findViewById(R.id.edit_addr_submit).performClick();
    idle();
    RecordedRequest sent = request("/api/address/edit");
    assertEquals("31", form(sent, "address_id"));
    assertEquals("泉城路9号", form(sent, "address"));
    assertEquals("山东省/济南市/历下区", form(sent, "region"));
    assertEquals("1", form(sent, "status"));

    form.findViewById(R.id.titlebar_right_tv).performClick();
    idle();
    Dialog confirm = ShadowDialog.getLatestDialog();
    confirm.findViewById(R.id.confirm_dialog_submit).performClick();
    idle();
    assertEquals("31", form(request("/api/address/delete"), "address_id"));
    assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
  }
}
