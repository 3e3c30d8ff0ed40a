package com.cybevo.lovejinan.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.weight.GroupMenuDialogFragment;

import java.util.Map;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Groups (公民团): the list with its filters, one group with its content tabs, menu and introduction. */
public class GroupTest extends AppTest {

  private static final String DETAIL = "{'code':1,'data':{'title':'文明社区','type_id':3,'footer':"
      + "{'zan_total':5,'is_zan':0,'collection_text':'收藏','is_collection':0,'follow_text':'关注',"
      + "'is_follow':0,'is_join_community':0}}}";

  @Test
  public void homeOpensGroupsOnlyForALoggedInUser() throws Exception {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    MainActivity main = launch(MainActivity.class);
    allowClick();
    main.findViewById(R.id.fg_main_news2).performClick();
    idle();
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

    logIn(5);
    allowClick();
    main.findViewById(R.id.fg_main_news2).performClick();
    idle();
    assertEquals(GroupActivity.class.getName(), started(main).getComponent().getClassName());
  }

  @Test
  public void listShowsGroups_typeAndSearchFilterIt_rowOpensTheGroup() throws Exception {
    answer("/api/community/init",
        "{'code':1,'data':{'data':[[],[],[{'id':0,'name':'全部'},{'id':5,'name':'社区'}]]}}");
    answer("/api/community/list", "{'code':1,'data':{'data':[{'id':4,'name':'文明社区',"
        + "'entry_time':'2021-01-01','logo':''}]}}");
    GroupActivity groups = launch(GroupActivity.class);
    View screen = groups.getWindow().getDecorView();

    Map<String, String> first = form(request("/api/community/list"));
    assertEquals("1", first.get("page"));
    assertEquals("", first.get("keyword"));
    View group = row(screen, R.id.group_rv, 0);
    assertEquals("文明社区", text(group, R.id.item_group_title));
    assertEquals("入驻时间：2021-01-01", text(group, R.id.item_group_time));

    row(screen, R.id.group_rv_type, 1).performClick();
    idle();
    assertEquals("5", form(request("/api/community/list")).get("CommunityType"));
    ((SearchView) groups.findViewById(R.id.group_searchview)).setQuery("文明", true);
    idle();
    Map<String, String> searched = form(request("/api/community/list"));
    assertEquals("文明", searched.get("keyword"));
    assertEquals("5", searched.get("CommunityType"));

    row(screen, R.id.group_rv, 0).findViewById(R.id.item_group_root).performClick();
    Intent opened = started(groups);
    assertEquals(GroupDetailsActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(4, opened.getIntExtra("id", 0));
  }

  @Test
  public void emptyListShowsTheEmptyView_refusalShowsTheServerMessage() throws Exception {
    answer("/api/community/list", "{'code':1,'data':{'data':[]}}");
    GroupActivity groups = launch(GroupActivity.class);
    assertEquals(View.VISIBLE, groups.findViewById(R.id.empty_layout).getVisibility());

    answer("/api/community/list", "{'code':0,'msg':'请先加入公民团'}");
    launch(GroupActivity.class);
    assertTrue(ShadowToast.showedToast("请先加入公民团"));
  }

  @Test
  public void groupShowsTitleAndItsContentTabs_articleOpensTheNews() throws Exception {
    answer("/api/community/detail", DETAIL);
    answer("/api/community/ContentList", "{'code':1,'data':[{'id':21,'title':'文明倡议','image':'',"
        + "'name':'环保袋','scoreprice':'10','usenum':'2','thumb':'','cover':'','address':'',"
        + "'cname':'志愿','score_text':''}]}");
    GroupDetailsActivity group = launch(GroupDetailsActivity.class, new Intent().putExtra("id", 4));

    assertEquals("4", request("/api/community/detail").getRequestUrl().queryParameter("id"));
    assertEquals("文明社区", text(group.getWindow().getDecorView(), R.id.titlebar_title));
    for (String type : new String[] {"cms", "subject", "leescore"}) {
      HttpUrl content = request("/api/community/ContentList").getRequestUrl();
      assertEquals(type, content.queryParameter("type"));
      assertEquals("4", content.queryParameter("shop_id"));
    }
    View articles = group.getSupportFragmentManager().getFragments().get(0).getView();
    View article = row(articles, R.id.fg_group_cms_rv, 0);
    assertEquals("文明倡议", text(article, R.id.item_group_cms_title));
    article.findViewById(R.id.item_group_cms_root).performClick();
    Intent opened = started(group);
    assertEquals(NewsDetailsActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(21, opened.getIntExtra("id", 0));
  }

  @Test
  public void menuLikesCollectsAndJoins_eachShowingTheServerAnswer() throws Exception {
    answer("/api/community/detail", DETAIL);
    answer("/api/community/fabulous", "{'code':1,'data':{'count':6}}");
    answer("/api/community/collection", "{'code':1,'data':{'msg':'已收藏'}}");
    answer("/api/community/joinShop", "{'code':1,'msg':'加入成功'}");
    View menu = openMenu(launch(GroupDetailsActivity.class, new Intent().putExtra("id", 4)));
    assertEquals("5", text(menuItem(menu, 0), R.id.name));

    menuItem(menu, 0).performClick();
    idle();
    assertEquals("id=4", request("/api/community/fabulous").getBody().readUtf8());
    assertEquals("6", text(menuItem(menu, 0), R.id.name));

    allowClick();
    menuItem(menu, 2).performClick();
    idle();
    assertEquals("id=4", request("/api/community/collection").getBody().readUtf8());
    assertEquals("已收藏", text(menuItem(menu, 2), R.id.name));

    allowClick();
    menuItem(menu, 5).performClick();
    idle();
    assertEquals("shop_id=4", request("/api/community/joinShop").getBody().readUtf8());
    assertEquals("已加入", text(menuItem(menu, 5), R.id.name));
    assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void menuSharesTheGroup_andOpensItsSurveysByType() throws Exception {
    answer("/api/community/detail", DETAIL);
    answer("/api/share/getShare",
        "{'code':1,'data':{'title':'文明社区','url':'http://127.0.0.1/g/4','image':''}}");
    GroupDetailsActivity group = launch(GroupDetailsActivity.class, new Intent().putExtra("id", 4));
    menuItem(openMenu(group), 1).performClick();
    idle();
    Map<String, String> share = form(request("/api/share/getShare"));
    assertEquals("Community", share.get("type"));
    assertEquals("4", share.get("id"));
    assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.share_wx) != null);

    allowClick();
    menuItem(openMenu(group), 4).performClick();
    idle();
    Intent surveys = started(group);
    assertEquals(GroupAskingActivity.class.getName(), surveys.getComponent().getClassName());
    assertEquals(4, surveys.getIntExtra("id", 0));
    assertEquals(3, surveys.getIntExtra("typeId", 0));
  }

  @Test
  public void introductionShowsTheGroupsPage() throws Exception {
    answer("/api/community/detail", DETAIL);
    GroupDetailsActivity group = launch(GroupDetailsActivity.class, new Intent().putExtra("id", 4));
    group.findViewById(R.id.group_details_intro).performClick();
    Intent intro = started(group);
    assertEquals(GroupIntroduceActivity.class.getName(), intro.getComponent().getClassName());

    answer("/api/community/Intro", "{'code':1,'msg':'ok','data':'<p>成立于2020年</p>'}");
    Activity page = launch(GroupIntroduceActivity.class, intro);
    assertEquals("4", request("/api/community/Intro").getRequestUrl().queryParameter("id"));
    WebView web = page.findViewById(R.id.about_us_wv);
    assertEquals("<p>成立于2020年</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
  }

  /** Taps 更多 in the title bar; the menu opens with the group's flags fetched again. */
  private static View openMenu(GroupDetailsActivity group) throws Exception {
    group.findViewById(R.id.titlebar_right_tv).performClick();
    idle();
    assertEquals("4", request("/api/community/detail").getRequestUrl().queryParameter("id"));
    for (Fragment f : group.getSupportFragmentManager().getFragments()) {
      if (f instanceof GroupMenuDialogFragment && f.isAdded()) {
        return ((GroupMenuDialogFragment) f).getDialog().getWindow().getDecorView();
      }
    }
    throw new AssertionError("no menu");
  }

  /** The entry at this position of the menu's first page. */
  private static View menuItem(View menu, int position) {
    idle();
    RecyclerView page = (RecyclerView) ((ViewGroup) menu.findViewById(R.id.viewPager)).getChildAt(0);
    return page.findViewHolderForAdapterPosition(position).itemView;
  }
}
