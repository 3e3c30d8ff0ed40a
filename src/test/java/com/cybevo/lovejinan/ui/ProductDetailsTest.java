package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.utils.BuyDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A mall product (opened with its id from the mall list): collect it and put it in the cart. */
public class ProductDetailsTest extends AppTest {

  @Before
  public void product() {
    BuyDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    answer("/api/goods/goodsInfo", "{'code':1,'data':{'name':'雨伞','scoreprice':'30','specs':'蓝色',"
        + "'is_collection':false,'body':'<p>好伞</p>','rule':'','goods_address':[]}}");
  }

  private static ProductDetailsActivity open() {
    return launch(ProductDetailsActivity.class, new Intent().putExtra("id", 21));
  }

  @Test
  public void showsProduct_collectsIt_andAddsItToCart() throws Exception {
    logIn(4);
    answer("/api/goods/collectionGoods", "{'code':1,'msg':'ok'}");
    answer("/api/cart/addCart", "{'code':1,'msg':'ok'}");
    ProductDetailsActivity activity = open();
    assertEquals("21", request("/api/goods/goodsInfo").getRequestUrl().queryParameter("id"));
    assertEquals("雨伞", ((TextView) activity.findViewById(R.id.product_details_name)).getText().toString());
    assertEquals("30文明豆", ((TextView) activity.findViewById(R.id.product_details_price)).getText().toString());

    activity.findViewById(R.id.product_details_collect).performClick();
    idle();
    assertEquals("21", form(request("/api/goods/collectionGoods"), "id"));
    assertEquals("已收藏", ((TextView) activity.findViewById(R.id.product_details_collect)).getText().toString());

    activity.findViewById(R.id.product_details_buy).performClick();
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.layout_buy_pop_btn1).performClick();
    idle();
    assertEquals("21", form(request("/api/cart/addCart"), "id"));
    assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void recreatedProductStillShowsItsDetails() {
    ActivityController<ProductDetailsActivity> screen = Robolectric.buildActivity(ProductDetailsActivity.class,
        new Intent().putExtra("id", 21)).setup();
    idle();
    screen.recreate();
    idle();
    WebView body = screen.get().getSupportFragmentManager().getFragments().get(0).getView()
        .findViewById(R.id.product_details_wv);
    assertEquals("<p>好伞</p>", shadowOf(body).getLastLoadDataWithBaseURL().data);
  }

  @Test
  public void refusedCartAddShowsServerMessage() throws Exception {
    logIn(4);
    answer("/api/cart/addCart", "{'code':0,'msg':'库存不足'}");
    ProductDetailsActivity activity = open();
    activity.findViewById(R.id.product_details_buy).performClick();
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.layout_buy_pop_btn1).performClick();
    idle();
    assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void loggedOutUserIsSentToLoginToCollectOrBuy() throws Exception {
    ProductDetailsActivity activity = open();
    activity.findViewById(R.id.product_details_collect).performClick();
    assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
    activity.findViewById(R.id.product_details_buy).performClick();
    assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
    assertNull(request("/api/goods/collectionGoods"));
  }
}
