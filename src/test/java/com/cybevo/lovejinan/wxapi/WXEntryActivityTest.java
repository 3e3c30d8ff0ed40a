package com.cybevo.lovejinan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.ui.LiveWebViewActivity;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A message shared to WeChat, tapped there, opens its content in the app. */
public class WXEntryActivityTest extends AppTest {

  /** WeChat hands the tapped message's ext info to the entry activity. */
  private static WXEntryActivity tapped(String messageExt) {
    WXEntryActivity entry = launch(WXEntryActivity.class);
    ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
    req.message = new WXMediaMessage();
    req.message.messageExt = messageExt;
    entry.onReq(req);
    idle();
    return entry;
  }

  private static void assertOpened(Class<?> type, Intent intent) {
    assertEquals(type.getName(), intent.getComponent().getClassName());
  }

  @Test
  public void sharedArticleOpensAboveMain() {
    WXEntryActivity entry = tapped("archives?id=3");
    Intent news = started(entry); // the last one started is on top
    assertOpened(NewsDetailsActivity.class, news);
    assertEquals(3, news.getIntExtra("id", 0));
    assertOpened(MainActivity.class, started(entry));
  }

  @Test
  public void sharedLiveAsksForItsUrlThenOpensIt() throws Exception {
    answer("/api/live/checkLiveUrl", "{'code':1,'msg':'ok','data':{'show_url':'http://127.0.0.1/live','title':'直播','id':12}}");
    WXEntryActivity entry = tapped("live?id=9");
    assertEquals("9", form(request("/api/live/checkLiveUrl"), "id"));
    Intent live = started(entry);
    assertOpened(LiveWebViewActivity.class, live);
    assertEquals("http://127.0.0.1/live", live.getStringExtra("url"));
    assertEquals(12, live.getIntExtra("id", 0));
  }

  @Test
  public void sharedLiveRefusedBySessionLogsOutToLogin() {
    logIn(8);
    fail("/api/live/checkLiveUrl", 401);
    tapped("live?id=9");
    assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
    assertFalse(MyApplication.getInstance().isLogin());
    Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertOpened(LoginActivity.class, login);
  }
}
