package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.fragment.FragmentShopOrder;
import com.cybevo.lovejinan.utils.MyQrCodeDialog;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Me▸mall orders: status tabs, the pick-up code and an order's details. */
public class ShopOrderTest extends AppTest {

  @Before
  public void orders() {
    MyQrCodeDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    logIn(5);
    answer("/api/order/ordersum", "{'code':1,'data':[{'id':-4,'name':'全部','num':0},{'id':1,'name':'待取货','num':1}]}");
    answer("/api/order/index", "{'code':1,'data':{'data':[{'id':77,'order_id':'SO2023','status':'1',"
        + "'trade_score':'60','allGoodsNums':'2','order_goods':[{'order_id':77,'goods_name':'雨伞','score':'30','buy_num':'2'}]}]}}");
  }

  @Test
  public void opensOnTappedStatus_showsPickUpCode_andOpensOrderDetails() throws Exception {
    answer("/api/order/orderQrcode", "{'code':1,'data':{'writeoff_code':'8842','qrcode':''}}");
    ShopOrderActivity activity = launch(ShopOrderActivity.class, new Intent().putExtra("tag", 1));
    assertEquals("1", request("/api/order/ordersum").getRequestUrl().queryParameter("version"));
    ViewPager pager = activity.findViewById(R.id.shop_view_pager);
    assertEquals(1, pager.getCurrentItem());
    RecordedRequest list = request("/api/order/index");
    assertEquals("8", list.getRequestUrl().queryParameter("limit"));
    assertEquals("1", list.getRequestUrl().queryParameter("page"));

    View order = row(page(activity, 1).findViewById(R.id.fg_shop_order_rv), 0);
    assertEquals("待取货", ((TextView) order.findViewById(R.id.item_shop_order_status_tv)).getText().toString());
    order.findViewById(R.id.item_shop_order_status_btn).performClick();
    idle();
    assertEquals("77", request("/api/order/orderQrcode").getRequestUrl().queryParameter("oid"));
    assertEquals("取货码：8842",
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.qr_code_take_code)).getText().toString());

    row(order.findViewById(R.id.item_shop_order_rv), 0).performClick();
    Intent details = started(activity);
    assertEquals(ShopOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
    answer("/api/order/Details", "{'code':1,'data':{'order_id':'SO2023','status':'3','trade_score':'60',"
        + "'createtime':'2023-06-01','order_goods':[]}}");
    ShopOrderDetailsActivity shown = launch(ShopOrderDetailsActivity.class, details);
    assertEquals("77", request("/api/order/Details").getRequestUrl().queryParameter("id"));
    assertEquals("已取货", ((TextView) shown.findViewById(R.id.shop_order_details_status)).getText().toString());
  }

  @Test
  public void refusedPickUpCodeShowsServerMessage() throws Exception {
    answer("/api/order/orderQrcode", "{'code':0,'msg':'订单已过期'}");
    ShopOrderActivity activity = launch(ShopOrderActivity.class, new Intent().putExtra("tag", -4));
    assertEquals(0, ((ViewPager) activity.findViewById(R.id.shop_view_pager)).getCurrentItem());
    row(page(activity, -4).findViewById(R.id.fg_shop_order_rv), 0)
        .findViewById(R.id.item_shop_order_status_btn).performClick();
    idle();
    assertEquals("订单已过期", ShadowToast.getTextOfLatestToast());
  }

  /** The view of the order list page of this status. */
  private static View page(ShopOrderActivity activity, int status) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof FragmentShopOrder && f.getArguments().getInt("type") == status) {
        return f.getView();
      }
    }
    throw new AssertionError("no page for status " + status);
  }
}
