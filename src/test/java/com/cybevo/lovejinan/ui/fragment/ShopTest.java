package com.cybevo.lovejinan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** Main▸Mall: categories, their goods, the ad and the cart entry. A phone-sized screen leaves the goods room. */
@Config(qualifiers = "w360dp-h780dp")
public class ShopTest extends AppTest {

  @Before
  public void mall() {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    answer("/api/goods/getCateList", "{'code':1,'data':[{'id':3,'name':'生活用品'},{'id':4,'name':'文具'}]}");
    answer("/api/goods/goodsList", "{'code':1,'data':{'data':[{'id':21,'name':'雨伞','scoreprice':'30','usenum':'8'}]}}");
    answer("/api/adszone/getShopIndex", "{'code':1,'data':{'banner':{'data':[]},"
        + "'ads':{'data':[{'type':21,'relation_id':4,'title':'文具专区'}]}}}");
  }

  private MainActivity openMall() {
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.device_control);
    idle();
    return main;
  }

  @Test
  public void browsesCategoryGoodsAndOpensProduct() throws Exception {
    MainActivity main = openMall();
    RecordedRequest banner = request("/api/adszone/getShopIndex");
    assertEquals("7", banner.getRequestUrl().queryParameter("id"));
    assertEquals("picIndex_02", banner.getRequestUrl().queryParameter("mark"));
    RecordedRequest goods = request("/api/goods/goodsList");
    assertEquals("3", goods.getRequestUrl().queryParameter("id"));
    assertEquals("1", goods.getRequestUrl().queryParameter("page"));
    assertNotNull(withText(main.findViewById(R.id.fg_shop_tab_layout), "文具"));

    View rv = ((ViewPager) main.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.fg_shop_content_rv);
    assertNotNull(withText(rv, "雨伞"));
    row(rv, 0).findViewById(R.id.item_shop_root).performClick();
    Intent product = started(main);
    assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());
    assertEquals(21, product.getIntExtra("id", 0));
  }

  @Test
  public void adAndCartSendLoggedOutUserToLogin() {
    MainActivity main = openMall();
    main.findViewById(R.id.fg_shop_img).performClick();
    idle();
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    main.findViewById(R.id.fg_shop_car).performClick();
    idle();
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
  }

  @Test
  public void mallTypeAdSelectsItsCategoryTab() {
    logIn(2);
    MainActivity main = openMall();
    main.findViewById(R.id.fg_shop_img).performClick();
    idle();
    assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
  }
}
