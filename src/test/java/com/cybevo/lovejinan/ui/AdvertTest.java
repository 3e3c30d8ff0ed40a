package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.utils.AskingDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start-up advert: skip, countdown, no advert, and a tap through to its target. */
public class AdvertTest extends AppTest {

  private static AdvertActivity showAdvert(int type, int relationId) {
    return showAdvert(type, relationId, "");
  }

  private static AdvertActivity showAdvert(int type, int relationId, String more) {
    answer("/api/adszone/getStartAdvert", "{'code':1,'data':{'data':{'imageurl':'http://127.0.0.1/ad.png',"
        + "'type':" + type + ",'relation_id':" + relationId + ",'title':'广告'" + more + "}}}");
    return launch(AdvertActivity.class);
  }

  private static void assertOpened(Class<?> type, Intent intent) {
    assertEquals(type.getName(), intent.getComponent().getClassName());
  }

  @Test
  public void tappingTheAdvertOpensItsTargetAboveMain() {
    AdvertActivity advert = showAdvert(10, 5);
    click(advert.findViewById(R.id.advert_img));
    Intent news = started(advert); // the last one started is on top
    assertOpened(NewsDetailsActivity.class, news);
    assertEquals(5, news.getIntExtra("id", 0));
    assertOpened(MainActivity.class, started(advert));
    assertTrue(advert.isFinishing());
  }

  @Test
  public void advertOfAnUnknownTypeOpensMain() {
    AdvertActivity advert = showAdvert(12, 5);
    click(advert.findViewById(R.id.advert_img));
    assertOpened(MainActivity.class, started(advert));
    assertTrue(advert.isFinishing());
  }

  @Test
  public void skipOrCountdownOpensMain() {
    AdvertActivity advert = showAdvert(0, 0);
    click(advert.findViewById(R.id.advert_img)); // type 0 has no target
    assertNull(started(advert));
    click(advert.findViewById(R.id.advert_jump));
    assertOpened(MainActivity.class, started(advert));
    assertTrue(advert.isFinishing());

    AdvertActivity waited = showAdvert(0, 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertOpened(MainActivity.class, started(waited));
  }

  @Test
  public void withoutAnAdvertMainOpensAtOnce() {
    answer("/api/adszone/getStartAdvert", "{'code':0,'msg':'none'}");
    AdvertActivity advert = launch(AdvertActivity.class);
    assertOpened(MainActivity.class, started(advert));
    assertTrue(advert.isFinishing());
  }

  @Test
  public void loginOnlyTargetSendsALoggedOutUserToLogin() {
    AdvertActivity advert = showAdvert(101, 3);
    click(advert.findViewById(R.id.advert_img));
    assertOpened(LoginActivity.class, started(advert));
    assertFalse(advert.isFinishing());
  }

  @Test
  public void liveAdvertAsksForTheLiveUrlThenOpensIt() throws Exception {
    logIn(8);
    answer("/api/live/checkLiveUrl", "{'code':1,'msg':'ok','data':{'show_url':'http://127.0.0.1/live','title':'直播','id':12}}");
    AdvertActivity advert = showAdvert(62, 9);
    click(advert.findViewById(R.id.advert_img));
    assertEquals("9", form(request("/api/live/checkLiveUrl"), "id"));
    Intent live = started(advert);
    assertOpened(LiveWebViewActivity.class, live);
    assertEquals("http://127.0.0.1/live", live.getStringExtra("url"));
    assertOpened(MainActivity.class, started(advert));
    assertTrue(advert.isFinishing());
  }

  @Test
  public void questionnaireAdvertAsksFirstThenOpensTheQuestionnaire() {
    logIn(8);
    AskingDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    AdvertActivity advert = showAdvert(50, 6, ",'status':1,'ispreanswer':0,'tips':'请先阅读说明','linkurl':'http://127.0.0.1/q'");
    click(advert.findViewById(R.id.advert_img));
    Dialog ask = ShadowDialog.getLatestDialog();
    assertEquals("请先阅读说明", ((TextView) ask.findViewById(R.id.asking_dialog_content)).getText().toString());
    assertNull(started(advert));

    click(ask.findViewById(R.id.asking_dialog_submit));
    Intent questionnaire = started(advert);
    assertOpened(AskingWebView.class, questionnaire);
    assertEquals("http://127.0.0.1/q", questionnaire.getStringExtra("url"));
    assertEquals(6, questionnaire.getIntExtra("id", 0));
    assertOpened(MainActivity.class, started(advert));
  }
}
