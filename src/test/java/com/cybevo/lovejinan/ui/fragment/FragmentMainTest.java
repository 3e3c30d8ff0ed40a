package com.cybevo.lovejinan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.cybevo.lovejinan.ui.WishWebView;
import com.cybevo.lovejinan.ui.ZhuanTiDetailsActivity;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.ui.search.SearchActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The home tab: its server-configured links, the login gate on personal entries, the fixed entries. */
public class FragmentMainTest extends AppTest {

  private static MainActivity home(String bannerType, String adType) {
    answer("/api/adszone/getIndex", "{'code':1,'data':{"
        + "'banner':{'data':[{'imageurl':'http://127.0.0.1/b.png','title':'横幅','relation_id':5," + bannerType + "}]},"
        + "'ads':{'data':[{'imageurl':'http://127.0.0.1/a.png','title':'广告','relation_id':172," + adType + "}]},"
        + "'list':[{'type_name':'资讯','logs':'新文章','dynamic':{'type':2,'jump_id':9}}]}}");
    answer("/api/goods/getTjGoodsList", "{'code':1,'data':{'index':[{'id':31,'name':'雨伞','scoreprice':'20'}]}}");
    MyApplication.getInstance().setProperty(MainActivity.AGREE_TIPS, MainActivity.VALUE_AGREE_TIPS);
    return launch(MainActivity.class);
  }

  /** Taps past the home page's one-second guard against repeated taps. */
  private static void tap(View view) throws Exception {
    Field last = CustomUtils.class.getDeclaredField("sLastClickTime");
    last.setAccessible(true);
    last.setLong(null, 0);
    click(view);
  }

  private static void assertOpened(Class<?> type, int id, Intent intent) {
    assertEquals(type.getName(), intent.getComponent().getClassName());
    assertEquals(id, intent.getIntExtra("id", 0));
  }

  @Test
  public void serverLinksOpenTheirTargets() throws Exception {
    MainActivity main = home("'type':10", "'type':71");
    HttpUrl index = request("/api/adszone/getIndex").getRequestUrl();
    assertEquals("6", index.queryParameter("id"));
    assertEquals("picindex_01", index.queryParameter("mark"));

    tap(main.findViewById(R.id.fg_main_adimg));
    assertOpened(ZhuanTiDetailsActivity.class, 172, started(main));

    ViewPager pages = (ViewPager) ((Banner) main.findViewById(R.id.fg_main_banner)).getChildAt(0);
    tap(pages.getChildAt(0));
    assertOpened(NewsDetailsActivity.class, 5, started(main));

    tap(((ViewGroup) main.findViewById(R.id.fg_main_xmarquee)).getChildAt(0));
    assertOpened(NewsDetailsActivity.class, 9, started(main));

    RecyclerView shop = main.findViewById(R.id.fg_main_shop_rv);
    assertEquals(1, shop.getAdapter().getItemCount());
    tap(shop.getChildAt(0));
    assertOpened(ProductDetailsActivity.class, 31, started(main));
  }

  @Test
  public void unavailableQuizShowsTheServerTextAndOpensNothing() throws Exception {
    logIn(8);
    MainActivity main = home("'type':40,'status':0,'status_text':'答题已结束'", "'type':0");
    ViewPager pages = (ViewPager) ((Banner) main.findViewById(R.id.fg_main_banner)).getChildAt(0);
    tap(pages.getChildAt(0));
    assertEquals("答题已结束", ShadowToast.getTextOfLatestToast());
    assertNull(started(main));
  }

  @Test
  public void personalEntriesAskALoggedOutUserToLogIn() throws Exception {
    MainActivity main = home("'type':0", "'type':101");
    assertTrue(((TextView) main.findViewById(R.id.fg_main_uname)).getText().toString().endsWith("请登录"));
    tap(main.findViewById(R.id.fg_main_uphoto));
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    tap(main.findViewById(R.id.fg_main_adimg)); // a login-only advert
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

    logIn(8);
    tap(main.findViewById(R.id.fg_main_uphoto));
    Intent homepage = started(main);
    assertEquals(HomePageActivity.class.getName(), homepage.getComponent().getClassName());
    assertEquals(8, homepage.getIntExtra("uid", 0));
  }

  @Test
  public void fixedEntriesOpenSearchAndTheWishPage() throws Exception {
    MainActivity main = home("'type':0", "'type':0");
    tap(main.findViewById(R.id.fg_main_search));
    Intent search = started(main);
    assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    assertEquals("main", search.getStringExtra("type"));

    tap(main.findViewById(R.id.fg_main_weixinyuan));
    Intent wish = started(main);
    assertEquals(WishWebView.class.getName(), wish.getComponent().getClassName());
    assertTrue(wish.getStringExtra("url").contains("/wish/index.html"));
    WishWebView page = launch(WishWebView.class, wish);
    assertEquals(wish.getStringExtra("url"), shadowOf((WebView) ((com.tencent.smtt.sdk.WebView)
        page.findViewById(R.id.asking_webview)).getView()).getLastLoadedUrl());
  }

  @Test
  public void weChatBridgeAdvertLoadsTheBridgePageAndHandsItsLinksOn() throws Exception {
    MainActivity main = home("'type':0", "'type':80");
    tap(main.findViewById(R.id.fg_main_adimg));
    WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) main.findViewById(R.id.fg_main_webview)).getView();
    assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/h5-open-miniprogram/h5/wx.html"));

    assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weixin://dl/business/?t=x"));
    Intent weChat = started(main);
    assertEquals(Intent.ACTION_VIEW, weChat.getAction());
    assertEquals("weixin://dl/business/?t=x", weChat.getDataString());
  }

  @Test
  public void pullToRefreshLoadsTheHomeAgain() throws Exception {
    MainActivity main = home("'type':0", "'type':0");
    while (request() != null) {
      // the first load
    }
    ((SmartRefreshLayout) main.findViewById(R.id.fg_main_smart_refresh)).autoRefresh(0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals("picindex_01", request("/api/adszone/getIndex").getRequestUrl().queryParameter("mark"));
    assertEquals("home", form(request("/api/snapshot/lists"), "type"));
  }
}
