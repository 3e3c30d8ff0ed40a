package com.cybevo.lovejinan.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.HuoDongCardWebView;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The homepage tabs: deeds and snapshots, volunteer activities, comments. */
public class HomePageTabsTest extends AppTest {

  private static final String PAGE = "{'code':1,'data':{'nickname':'小明','is_me':1}}";

  /** The list of the homepage's tab at this index, once the user has switched to it. */
  private static RecyclerView tab(HomePageActivity home, int index, int listId) {
    ViewPager pager = home.findViewById(R.id.viewPager);
    pager.setCurrentItem(index);
    idle();
    View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    return page.findViewById(listId);
  }

  @Test
  public void deedsTabLikesAndDeletesMyDeed() throws Exception {
    forgetInstance(CustomDialog.class);
    logIn(7);
    answer("/api/user/homePage", PAGE);
    answer("/api/user/homePageThing", "{'code':1,'data':[{'id':31,'iden':'g','title':'','content':'扶老人过马路',"
        + "'likes':'2','share':'0','is_self':1,'is_del':1,'status':1,'type':0,'address':''}]}");
    answer("/api/thing/savepraise", "{'code':1,'data':{'likes':3,'status':1}}");
    answer("/api/thing/del", "{'code':1,'msg':'删除成功'}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 7));
    RecyclerView deeds = tab(home, 0, R.id.fg_good_mine_rv);
    String sent = request("/api/user/homePageThing").getBody().readUtf8();
    assertTrue(sent, sent.contains("look_user_id=7") && sent.contains("page=1"));
    row(deeds, 0, R.id.item_friends_zan).performClick();
    idle();
    assertTrue(request("/api/thing/savepraise").getBody().readUtf8().contains("id=31"));
    assertEquals("3", ((TextView) row(deeds, 0, R.id.item_friends_zan)).getText().toString());

    row(deeds, 0, R.id.item_friends_del).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit).performClick();
    idle();
    assertTrue(request("/api/thing/del").getBody().readUtf8().contains("id=31"));
    assertEquals(0, deeds.getAdapter().getItemCount());
  }

  @Test
  public void deedWithoutCoordinatesSaysItsLocationIsWrong() {
    answer("/api/user/homePage", PAGE);
    answer("/api/user/homePageThing", "{'code':1,'data':[{'id':32,'iden':'g','title':'','content':'捡到钱包',"
        + "'likes':'0','share':'0','is_self':1,'is_del':1,'status':1,'type':0,'address':'泉城广场'}]}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 7));
    row(tab(home, 0, R.id.fg_good_mine_rv), 0, R.id.item_friends_lacation).performClick();
    assertEquals("此动态位置信息有误", ShadowToast.getTextOfLatestToast());
    assertNull(started(home));
  }

  @Test
  public void snapshotLikeNeedsLogin() throws Exception {
    answer("/api/user/homePage", "{'code':1,'data':{'nickname':'小红','is_me':0}}");
    answer("/api/user/homePageSnapshot", "{'code':1,'data':{'my_snapshot_list':[{'id':41,'content':'路灯坏了',"
        + "'likes':1,'address':'','type':0,'status':1}]}}");
    answer("/api/user/getStatisticsActivity", "{'data':[]}");
    answer("/api/user/getActivityList", "{'data':[]}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 9));
    RecyclerView snapshots = tab(home, 1, R.id.fg_friend_rv);
    row(snapshots, 0, R.id.item_friends_zan).performClick();
    assertEquals(LoginActivity.class.getName(), started(home).getComponent().getClassName());
    assertNull(request("/api/Snapshot/like"));
  }

  @Test
  public void activitiesTabShowsStatsAndOpensActivityCard() throws Exception {
    answer("/api/user/homePage", PAGE);
    answer("/api/user/getStatisticsActivity", "{'data':[{'text':'服务时长','time':'12小时'}]}");
    answer("/api/user/getActivityList", "{'data':[{'title':'清扫社区','app_link_url':'http://127.0.0.1/card'}]}");
    answer("/api/user/getCommentList", "{'code':1,'data':[]}");
    answer("/api/user/getTagList", "{'code':1,'data':[]}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 9));
    RecyclerView list = tab(home, 2, R.id.homepage_huodong_rv2);
    assertEquals("9", request("/api/user/getStatisticsActivity").getRequestUrl().queryParameter("look_user_id"));
    RecyclerView stats = ((View) list.getParent()).getRootView().findViewById(R.id.homepage_huodong_rv1);
    assertEquals("12小时", ((TextView) row(stats, 0, R.id.hd_tongji_tv1)).getText().toString());
    row(list, 0, R.id.item_huodong_list_root).performClick();
    Intent card = started(home);
    assertEquals(HuoDongCardWebView.class.getName(), card.getComponent().getClassName());
    assertEquals("http://127.0.0.1/card", card.getStringExtra("url"));
  }

  @Test
  public void commentsTabOpensTheCommentedArticle() throws Exception {
    answer("/api/user/homePage", PAGE);
    answer("/api/user/getStatisticsActivity", "{'data':[]}");
    answer("/api/user/getActivityList", "{'data':[]}");
    answer("/api/user/getTagList", "{'code':1,'data':[]}");
    answer("/api/user/getCommentList", "{'code':1,'data':[{'aid':55,'types':'archives','content':'说得好',"
        + "'relationInfo':{'title':'城市新闻','image':''}}]}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 9));
    RecyclerView comments = tab(home, 3, R.id.homepage_huodong_rv2);
    assertEquals("9", request("/api/user/getCommentList").getRequestUrl().queryParameter("look_user_id"));
    assertEquals("说得好", ((TextView) row(comments, 0, R.id.item_homepage_comments_content)).getText().toString());
    row(comments, 0, R.id.item_homepage_ll).performClick();
    Intent article = started(home);
    assertEquals(NewsDetailsActivity.class.getName(), article.getComponent().getClassName());
    assertEquals(55, article.getIntExtra("id", 0));
  }
}
