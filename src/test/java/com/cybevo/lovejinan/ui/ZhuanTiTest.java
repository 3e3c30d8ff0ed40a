package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Topics (专题): the list, one topic with its sections, a section's articles; topic activities. */
@Config(qualifiers = "h1200dp")
public class ZhuanTiTest extends AppTest {

  private static final String TOPIC = "{'code':1,'data':{'specialDetail':{'title':'泉城文明季',"
      + "'intro':'简介','banner':[],'channel_name':['身边好人']},'list':[{'id':3,"
      + "'channel_name':'身边好人','list':[{'id':501,'title':'好人张三','content_type':'1'}]}]}}";

  private static View firstRow(android.app.Activity screen, int list) {
    return ((ViewGroup) screen.findViewById(list)).getChildAt(0);
  }

  @Test
  public void homeBannerOpensTheTopicListAndATopic() throws Exception {
    Intent list = opens(ZhuanTiActivity.class, started(tapHomeBanner("{'type':70,'title':'专题'}")));

    answer("/api/Article/specialList",
        "{'code':1,'data':{'list':[{'id':12,'title':'泉城文明季','views':'88'}]}}");
    ZhuanTiActivity topics = launch(ZhuanTiActivity.class, list);
    assertEquals("1", form(request("/api/Article/specialList"), "page"));
    assertEquals("专题", titleOf(topics));
    tap(findText(topics, "泉城文明季"));
    Intent topic = opens(ZhuanTiDetailsActivity.class, started(topics));
    assertEquals(12, topic.getIntExtra("id", 0));
  }

  @Test
  public void emptyTopicListShowsTheEmptyPage() {
    answer("/api/Article/specialList", "{'code':1,'data':{'list':[]}}");
    ZhuanTiActivity topics = launch(ZhuanTiActivity.class);
    assertEquals(View.VISIBLE, topics.findViewById(R.id.empty_layout).getVisibility());
  }

  private static ZhuanTiDetailsActivity topic() {
    return launchOverNetwork(ZhuanTiDetailsActivity.class, new Intent().putExtra("id", 12));
  }

  @Test
  public void unreachableTopicListShowsTheNetworkError() {
    launch(ZhuanTiActivity.class);
    assertEquals("网络错误(404)", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void topicShowsItsSectionsAndOpensThemAndItsArticles() throws Exception {
    answer("/api/Article/specialDetailNew", TOPIC);
    ZhuanTiDetailsActivity topic = topic();
    RecordedRequest sent = request("/api/Article/specialDetailNew");
    assertEquals("12", form(sent, "special_id"));
    assertEquals("1", form(sent, "page"));
    assertEquals("泉城文明季", titleOf(topic));

    tap(topic.findViewById(R.id.item_zhuanti_details_more));
    Intent section = opens(ZhuantiChildActivity.class, started(topic));
    assertEquals(3, section.getIntExtra("id", 0));
    assertEquals("身边好人", section.getStringExtra("title"));

    tap(findText(topic, "好人张三"));
    opens(LoginActivity.class, started(topic));
    logIn(9);
    tap(findText(topic, "好人张三"));
    assertEquals(501, started(topic).getIntExtra("id", 0));
  }

  @Test
  public void topicAnsweredBeforeItsFirstLayoutStillMeasuresItsIntro() {
    answer("/api/Article/specialDetailNew", TOPIC);
    ZhuanTiDetailsActivity topic = launch(ZhuanTiDetailsActivity.class, new Intent().putExtra("id", 12));
    assertEquals(View.GONE, topic.findViewById(R.id.zhuanti_details_header_more).getVisibility());
  }

  @Test
  public void sharingATopicAsksTheServerForItsLink() throws Exception {
    answer("/api/Article/specialDetailNew", TOPIC);
    answer("/api/share/getShare", "{'code':1,'data':{'title':'泉城文明季','url':'https://s/12'}}");
    ZhuanTiDetailsActivity topic = topic();
    tap(topic.findViewById(R.id.titlebar_right_img));

    RecordedRequest sent = request("/api/share/getShare");
    assertEquals("special_new", form(sent, "type"));
    assertEquals("12", form(sent, "id"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void sectionPageListsItsArticles() throws Exception {
    logIn(9);
    answer("/api/Article/specialDetail", "{'code':1,'data':{'specialDetail':{'title':'身边好人'},"
        + "'list':[{'id':502,'title':'好人李四','content_type':'1'}]}}");
    ZhuantiChildActivity section = launch(ZhuantiChildActivity.class,
        new Intent().putExtra("title", "身边好人").putExtra("id", 3));
    RecordedRequest sent = request("/api/Article/specialDetail");
    assertEquals("3", form(sent, "special_id"));
    assertEquals("1", form(sent, "page"));
    tap(findText(section, "好人李四"));
    Intent article = opens(NewsDetailsActivity.class, started(section));
    assertEquals(502, article.getIntExtra("id", 0));
  }

  @Test
  public void topicActivitiesOpenDetailsThatCountAViewAndListActivities() throws Exception {
    Intent list = started(tapHomeBanner("{'type':31,'title':'专题活动'}"));
    answer("/api/subject/specialList", "{'code':1,'data':{'list':[{'id':21,'title':'文明出行月'}]}}");
    ZhuanTiHuoDongActivity topics = launch(ZhuanTiHuoDongActivity.class, list);
    assertEquals("1", form(request("/api/subject/specialList"), "page"));
    assertEquals("专题活动", titleOf(topics));
    tap(findText(topics, "文明出行月"));
    Intent details = opens(ZhuanTiHDDetailsActivity.class, started(topics));

    answer("/api/subject/specialDetail", "{'code':1,'data':{'list':[{'id':88,'title':'斑马线守护',"
        + "'address':'历下区','cname':'志愿','score_text':'10积分'}]}}");
    ZhuanTiHDDetailsActivity activities = launch(ZhuanTiHDDetailsActivity.class, details);
    RecordedRequest sent = request("/api/subject/specialDetail");
    assertEquals("21", form(sent, "special_id"));
    assertEquals("1", form(sent, "page"));
    assertEquals("21", form(request("/api/subject/lookSpecial"), "special_id"));
    tap(firstRow(activities, R.id.zhuanti_rv).findViewById(R.id.item_good_root));
    Intent activity = opens(GoodDetailsActivity.class, started(activities));
    assertEquals(88, activity.getIntExtra("id", 0));
  }

  @Test
  public void refusedTopicShowsTheServerMessage() {
    answer("/api/Article/specialDetailNew", "{'code':0,'msg':'专题已下线'}");
    topic();
    assertEquals("专题已下线", ShadowToast.getTextOfLatestToast());
  }
}
