package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.utils.CustomDialog;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mall▸cart: change amounts, pick a pick-up slot, redeem with beans; delete items. */
public class ShopCarTest extends AppTest {

  @Before
  public void cartWithTwoGoods() {
    CustomDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    logIn(3);
    answer("/api/cart/CartList", "{'code':1,'data':["
        + "{'id':11,'goods_id':5,'number':2,'goods_detail':{'name':'雨伞','scoreprice':30,'specs':'蓝色'}},"
        + "{'id':12,'goods_id':6,'number':1,'goods_detail':{'name':'水杯','scoreprice':10,'specs':'大'}}]}");
  }

  @Test
  public void redeemsCheckedGoodsWithSlotAndRemark_thenOpensOrders() throws Exception {
    answer("/api/cart/addCart", "{'code':1,'msg':'ok'}");
    answer("/api/cart/Appointment", "{'code':1,'data':[{'date':'2023-06-01','time':1685548800,"
        + "'timeslot':['09:00-10:00','10:00-11:00']}]}");
    answer("/api/order/createOrder", "{'code':1,'msg':'ok'}");
    ShopCarActivity activity = launch(ShopCarActivity.class);
    RecyclerView rv = activity.findViewById(R.id.shop_car_rv);
    TextView total = activity.findViewById(R.id.shop_car_total);

    row(rv, 0).findViewById(R.id.item_shop_cbx).performClick();
    assertEquals("60豆", total.getText().toString());
    row(rv, 0).findViewById(R.id.shop_car_add).performClick();
    idle();
    assertEquals("5", form(request("/api/cart/addCart"), "id"));
    assertEquals("90豆", total.getText().toString());

    activity.findViewById(R.id.shop_car_time).performClick();
    idle();
    Dialog slots = ShadowDialog.getLatestDialog();
    row(slots.findViewById(R.id.time_rv2), 1).performClick();
    slots.findViewById(R.id.time_btn).performClick();
    idle();
    assertEquals("2023-06-01 10:00-11:00", ((TextView) activity.findViewById(R.id.shop_car_time)).getText().toString());

    ((TextView) activity.findViewById(R.id.shop_car_remarks)).setText("下午取");
    activity.findViewById(R.id.shop_car_buy).performClick();
    confirm();

    RecordedRequest order = request("/api/order/createOrder");
    assertEquals("11,", form(order, "ids"));
    assertEquals("3,", form(order, "numbers"));
    assertEquals("1685548800_10:00-11:00", form(order, "appointment"));
    assertEquals("下午取", form(order, "other"));
    assertEquals(ShopOrderActivity.class.getName(), started(activity).getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void slotIsRequired_selectAllOrdersEverything_andRefusalShowsServerMessage() throws Exception {
    answer("/api/cart/Appointment", "{'code':1,'data':[{'date':'2023-06-01','time':1,'timeslot':['09:00-10:00']}]}");
    answer("/api/order/createOrder", "{'code':0,'msg':'文明豆不足'}");
    ShopCarActivity activity = launch(ShopCarActivity.class);
    activity.findViewById(R.id.shop_car_time).performClick();
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.time_btn).performClick();
    assertEquals("请选择取货时间", ShadowToast.getTextOfLatestToast());

    activity.findViewById(R.id.shop_car_cbx).performClick();
    idle();
    assertEquals("70豆", ((TextView) activity.findViewById(R.id.shop_car_total)).getText().toString());
    activity.findViewById(R.id.shop_car_buy).performClick();
    confirm();
    RecordedRequest order = request("/api/order/createOrder");
    assertEquals("11,12,", form(order, "ids"));
    assertEquals("2,1,", form(order, "numbers"));
    assertEquals("文明豆不足", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void lastUnitCannotBeCut_butLongPressDeletesAndReloads() throws Exception {
    answer("/api/cart/delete", "{'code':1,'msg':'ok'}");
    ShopCarActivity activity = launch(ShopCarActivity.class);
    RecyclerView rv = activity.findViewById(R.id.shop_car_rv);
    request("/api/cart/CartList");

    row(rv, 1).findViewById(R.id.shop_car_delete).performClick();
    idle();
    assertEquals("不能再减了亲，长按可删除宝贝哦", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/cart/reduce"));

    row(rv, 1).findViewById(R.id.item_shop_car_root).performLongClick();
    confirm();
    assertEquals("12", form(request("/api/cart/delete"), "ids"));
    assertEquals("/api/cart/CartList", request().getRequestUrl().encodedPath());
  }

  /** Taps confirm in the app's confirmation dialog. */
  static void confirm() {
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit).performClick();
    idle();
  }
}
