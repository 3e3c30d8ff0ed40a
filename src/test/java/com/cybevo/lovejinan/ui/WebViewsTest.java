package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** H5 pages inside the app, links out of articles, and the WeChat bridge page of the home tab. */
public class WebViewsTest extends AppTest {

  private static android.webkit.WebView inner(android.app.Activity screen, int id) {
    return (android.webkit.WebView) ((WebView) screen.findViewById(id)).getView();
  }

  @Test
  public void linkBannerOpensThePageInsideTheApp() {
    Intent open = opens(CusWebViewActivity.class, started(tapHomeBanner(
        "{'type':100,'title':'文明城市','linkurl':'https://h5.example/city'}")));

    CusWebViewActivity page = launch(CusWebViewActivity.class, open);
    assertEquals("文明城市", titleOf(page));
    assertEquals("https://h5.example/city", urlOf(page, R.id.asking_webview));
  }

  @Test
  public void untitledPageShowsItsOwnTitleAndBackStepsThroughItsHistory() {
    CusWebViewActivity page = launch(CusWebViewActivity.class,
        new Intent().putExtra("url", "https://h5.example/city"));
    android.webkit.WebView web = inner(page, R.id.asking_webview);
    ShadowWebView shadow = shadowOf(web);
    shadow.getWebChromeClient().onReceivedTitle(web, "文明城市");
    assertEquals("文明城市", titleOf(page));

    shadow.setCanGoBack(true);
    page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertEquals(1, shadow.getGoBackInvocations());
    assertFalse(page.isFinishing());
  }

  @Test
  public void articleLinksOpenInTheAppAndDocumentsInTheSystemViewer() {
    answer("/api/Article/detail", "{'code':1,'data':{'articleInfo':{'title':'通知','content':''}}}");
    NewsDetailsActivity news = launch(NewsDetailsActivity.class, new Intent().putExtra("id", 77));
    android.webkit.WebView web = news.findViewById(R.id.news_details_wv);

    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.example/more");
    Intent page = opens(CusWebViewActivity.class, started(news));
    assertEquals("通知", page.getStringExtra("title"));
    assertEquals("https://h5.example/more", page.getStringExtra("url"));

    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://h5.example/f.pdf");
    Intent document = started(news);
    assertEquals(Intent.ACTION_VIEW, document.getAction());
    assertEquals(Uri.parse("https://h5.example/f.pdf"), document.getData());
  }

  @Test
  public void weChatBannerLoadsTheBridgePageThatHandsItsLinkToWeChat() {
    MainActivity main = tapHomeBanner("{'type':80}");
    WebView bridge = main.findViewById(R.id.fg_main_webview);
    assertEquals("https://h5.city-portal.example/h5-open-miniprogram/h5/wx.html", bridge.getUrl());

    android.webkit.WebView web = (android.webkit.WebView) bridge.getView();
    shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/business/?t=abc");
    Intent weChat = started(main);
    assertEquals(Intent.ACTION_VIEW, weChat.getAction());
    assertEquals(Uri.parse("weixin://dl/business/?t=abc"), weChat.getData());
  }
}
