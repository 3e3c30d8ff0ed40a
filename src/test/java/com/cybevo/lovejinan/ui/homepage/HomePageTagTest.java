package com.cybevo.lovejinan.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Interest tags on my homepage: shown on the tab, chosen from the offered ones, typed, deleted. */
public class HomePageTagTest extends AppTest {

  /** My homepage on its 兴趣爱好 tab. */
  private static HomePageActivity tagTab() {
    logIn(7);
    answer("/api/user/homePage", "{'code':1,'data':{'nickname':'小明','is_me':1}}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 7));
    ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(4);
    idle();
    return home;
  }

  @Test
  public void tabShowsMyTagsAndAddPicksOfferedTagsUpToTheLimit() throws Exception {
    answer("/api/user/getTagList", "{'code':1,'data':['读书']}");
    answer("/api/user/getTagInfo", "{'code':1,'data':{'leng':6,'leng_text':'最多6个字','total':1,'max':2,"
        + "'list':['跑步','摄影']}}");
    answer("/api/user/saveTag", "{'code':1,'msg':'保存成功'}");
    HomePageActivity home = tagTab();
    assertEquals("7", request("/api/user/getTagList").getRequestUrl().queryParameter("look_user_id"));
    ViewGroup mine = home.findViewById(R.id.fg_homepage_tag_flow_layout);
    assertEquals(1, mine.getChildCount());
    home.findViewById(R.id.homepage_tag_add).performClick();

    HomePageTagActivity add = launch(HomePageTagActivity.class, started(home));
    TextView tip = add.findViewById(R.id.homepage_tag_tv2);
    assertEquals("已添加1个标签，还可添加1个。", tip.getText().toString());
    ViewGroup offered = add.findViewById(R.id.homepage_tag_flow_layout);
    offered.getChildAt(0).performClick();
    assertEquals("已添加2个标签，还可添加0个。", tip.getText().toString());
    offered.getChildAt(1).performClick();
    assertEquals("最多只能添加2个标签", ShadowToast.getTextOfLatestToast());
    add.findViewById(R.id.home_page_add_sub).performClick();
    idle();
    assertEquals("跑步", request("/api/user/saveTag").getRequestUrl().queryParameter("tag"));
    shadowOf(add.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(add.isFinishing());
  }

  @Test
  public void typedTagIsCheckedThenSavedAndReturned() throws Exception {
    answer("/api/user/saveTag", "{'code':1,'msg':'保存成功'}");
    HomePageTagAddActivity add = launch(HomePageTagAddActivity.class,
        new Intent().putExtra("length", 6).putExtra("lenStr", "最多6个字"));
    add.findViewById(R.id.home_page_add_sub).performClick();
    assertEquals("请输入你的标签", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/user/saveTag"));

    allowClick();
    ((EditText) add.findViewById(R.id.home_page_add_et)).setText("爬山");
    add.findViewById(R.id.home_page_add_sub).performClick();
    idle();
    assertEquals("1", request("/api/user/saveTag").getRequestUrl().queryParameter("status"));
    shadowOf(add.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    assertEquals("爬山", shadowOf(add).getResultIntent().getStringExtra("tag"));
  }

  @Test
  public void editModeDeletesATag() throws Exception {
    answer("/api/user/getTagList", "{'code':1,'data':['读书']}");
    answer("/api/user/saveTag", "{'code':1,'msg':'已删除'}");
    HomePageActivity home = tagTab();
    home.findViewById(R.id.homepage_tag_edit).performClick();
    ViewGroup tag = (ViewGroup) ((ViewGroup) home.findViewById(R.id.fg_homepage_tag_flow_layout)).getChildAt(0);
    View delete = tag.getChildAt(1);
    assertEquals(View.VISIBLE, delete.getVisibility());
    delete.performClick();
    idle();
    assertEquals("0", request("/api/user/saveTag").getRequestUrl().queryParameter("status"));
    assertEquals("已删除", ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, home.findViewById(R.id.fg_homepage_tag_flow_layout).getVisibility());
  }
}
