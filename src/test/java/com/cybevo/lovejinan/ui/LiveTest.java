package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.tencent.smtt.sdk.WebView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Live streams: the live list, live topics with their streams, and one stream from a link. */
@Config(qualifiers = "h1200dp")
public class LiveTest extends AppTest {

  private static final String LIVE_URL =
      "{'code':1,'msg':'ok','data':{'show_url':'https://live.example/s/7','title':'元宵晚会','id':7}}";

  private static void tapFirstCover(android.app.Activity screen, int list) {
    tap(((ViewGroup) screen.findViewById(list)).getChildAt(0).findViewById(R.id.item_live_cover));
  }

  @Test
  public void liveBannerNeedsLoginThenListsStreamsThatOpenInAWebPage() throws Exception {
    String banner = "{'type':60,'title':'直播'}";
    opens(LoginActivity.class, started(tapHomeBanner(banner)));
    logIn(9);
    Intent list = opens(LiveListActivity.class, started(tapHomeBanner(banner)));

    answer("/api/live/index", "{'code':1,'data':[{'id':7,'name':'元宵晚会直播'}]}");
    answer("/api/live/checkLiveUrl", LIVE_URL);
    LiveListActivity lives = launch(LiveListActivity.class, list);
    assertEquals("1", form(request("/api/live/index"), "page"));
    tapFirstCover(lives, R.id.live_list_rv);
    assertEquals("7", form(request("/api/live/checkLiveUrl"), "id"));
    Intent page = opens(CusWebViewActivity.class, started(lives));
    assertEquals("元宵晚会直播", page.getStringExtra("title"));
    assertEquals("https://live.example/s/7", page.getStringExtra("url"));
  }

  @Test
  public void streamTheServerRefusesShowsItsMessage() {
    answer("/api/live/index", "{'code':1,'data':[{'id':7,'name':'元宵晚会直播'}]}");
    answer("/api/live/checkLiveUrl", "{'code':0,'msg':'直播未开始'}");
    LiveListActivity lives = launch(LiveListActivity.class, new Intent().putExtra("title", "直播"));
    tapFirstCover(lives, R.id.live_list_rv);
    assertEquals("直播未开始", ShadowToast.getTextOfLatestToast());
    assertEquals(null, started(lives));
  }

  @Test
  public void liveTopicsOpenForLoggedInUsersAndTheirStreamsOpenTheLivePage() throws Exception {
    Intent topics = started(tapHomeBanner("{'type':63}"));
    answer("/api/live/special", "{'code':1,'data':[{'id':15,'title':'春节直播季','views':'9'}]}");
    ZhuanTiLiveActivity list = launch(ZhuanTiLiveActivity.class, topics);
    assertEquals("1", form(request("/api/live/special"), "page"));
    tap(findText(list, "春节直播季"));
    opens(LoginActivity.class, started(list));
    logIn(9);
    tap(findText(list, "春节直播季"));
    Intent details = started(list);
    assertEquals(15, details.getIntExtra("id", 0));

    answer("/api/live/special_detail", "{'code':1,'data':{'info':{'title':'春节直播季','intro':'简介',"
        + "'banner':[]},'list':[{'id':7,'name':'元宵晚会直播'}]}}");
    answer("/api/live/checkLiveUrl", LIVE_URL);
    ZhuantiLiveDetailsActivity topic = launchOverNetwork(ZhuantiLiveDetailsActivity.class, details);
    RecordedRequest sent = request("/api/live/special_detail");
    assertEquals("15", form(sent, "sid"));
    assertEquals("1", form(sent, "page"));
    assertEquals("15", form(request("/api/live/live_show_num"), "id"));
    assertEquals("春节直播季", titleOf(topic));
    tapFirstCover(topic, R.id.zhuanti_detailsrv);
    Intent live = opens(LiveWebViewActivity.class, started(topic));
    assertEquals("元宵晚会直播", live.getStringExtra("title"));
    assertEquals("https://live.example/s/7", live.getStringExtra("url"));
    assertEquals(7, live.getIntExtra("id", 0));
  }

  @Test
  public void liveTopicAnsweredBeforeItsFirstLayoutStillMeasuresItsIntro() {
    answer("/api/live/special_detail", "{'code':1,'data':{'info':{'title':'春节直播季','intro':'简介',"
        + "'banner':[]},'list':[]}}");
    ZhuantiLiveDetailsActivity topic =
        launch(ZhuantiLiveDetailsActivity.class, new Intent().putExtra("id", 15));
    assertEquals(View.GONE, topic.findViewById(R.id.zhuanti_details_header_more).getVisibility());
  }

  @Test
  public void sharingALiveTopicAsksTheServerForItsLink() throws Exception {
    answer("/api/live/special_detail", "{'code':1,'data':{'list':[]}}");
    answer("/api/share/getShare", "{'code':1,'data':{'title':'春节直播季','url':'https://s/15'}}");
    ZhuantiLiveDetailsActivity topic =
        launch(ZhuantiLiveDetailsActivity.class, new Intent().putExtra("id", 15));
    tap(topic.findViewById(R.id.titlebar_right_img));
    RecordedRequest sent = request("/api/share/getShare");
    assertEquals("live_special", form(sent, "type"));
    assertEquals("15", form(sent, "id"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void liveLinkBannerOpensTheStreamThePageThenShows() throws Exception {
    logIn(9);
    answer("/api/live/checkLiveUrl", LIVE_URL);
    Intent live = started(tapHomeBanner("{'type':62,'relation_id':7}"));
    assertEquals("7", form(request("/api/live/checkLiveUrl"), "id"));
    opens(LiveWebViewActivity.class, live);

    LiveWebViewActivity page = launch(LiveWebViewActivity.class, live);
    assertEquals("元宵晚会", titleOf(page));
    assertEquals("https://live.example/s/7", urlOf(page, R.id.asking_webview));
  }
}
