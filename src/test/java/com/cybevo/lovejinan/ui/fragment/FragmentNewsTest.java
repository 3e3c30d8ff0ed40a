package com.cybevo.lovejinan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The news tab: one page per channel, its article list, and the home entry to one channel. */
public class FragmentNewsTest extends AppTest {

  @Before
  public void channels() {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    answer("/api/Article/channel",
        "{'code':1,'data':{'tabList':[{'id':5,'title':'要闻'},{'id':2,'title':'文明实践'}]}}");
  }

  @Test
  public void newsTabListsTheFirstChannelAndOpensAnArticle() throws Exception {
    answer("/api/Article/archives",
        "{'code':1,'data':{'articleList':[{'id':77,'title':'志愿服务进社区','content_type':'1'}]}}");
    MainActivity main = launch(MainActivity.class);
    BottomNavigationView tabs = main.findViewById(R.id.main_bottom_nav);
    tabs.setSelectedItemId(R.id.personal_manager);
    idle();

    assertNotNull(findText(main, "文明实践"));
    RecordedRequest list = request("/api/Article/archives");
    assertEquals("5", list.getRequestUrl().queryParameter("channel"));
    assertEquals("1", list.getRequestUrl().queryParameter("page"));
    tap(findText(main, "志愿服务进社区"));
    Intent article = opens(NewsDetailsActivity.class, started(main));
    assertEquals(77, article.getIntExtra("id", 0));
  }

  @Test
  public void homeNewsEntryOpensTheNewsTabOnItsChannel() {
    MainActivity main = launch(MainActivity.class);
    letTimePass();
    tap(main.findViewById(R.id.fg_main_news3));

    assertEquals(3, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
    assertEquals(1, ((ViewPager) main.findViewById(R.id.fg_news_view_pager)).getCurrentItem());
  }

  @Test
  public void refusedChannelListShowsTheServerMessage() {
    answer("/api/Article/channel", "{'code':0,'msg':'栏目维护中'}");
    launch(MainActivity.class);
    assertTrue(ShadowToast.showedToast("栏目维护中"));
  }
}
