package com.cybevo.lovejinan.ui.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.CusWebViewActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My suggestions (我的建言献策) from Me, by status. */
public class SuggestionTest extends AppTest {

  @Test
  public void meEntryShowsStatusTabsAndOpensASuggestion() throws Exception {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    answer("/api/suggestion/status", "{'code':1,'data':[{'value':1,'name':'待回复','number':2},"
        + "{'value':2,'name':'已回复','number':0}]}");
    answer("/api/suggestion/myList", "{'code':1,'data':{'data':{'list':[{'name':'增设公交站',"
        + "'submit_date':'2024-05-01','status_txt':'待回复','surver_score_txt':'+5','linkurl':'http://127.0.0.1/s/1'}]}}}");
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.more);
    idle();
    main.findViewById(R.id.fg_ucenter_shop).performClick();
    SuggestionActivity suggestions = launch(SuggestionActivity.class, started(main));

    ViewPager pager = suggestions.findViewById(R.id.huodong_view_pager);
    assertEquals("待回复(2)", pager.getAdapter().getPageTitle(0));
    assertEquals("已回复", pager.getAdapter().getPageTitle(1));
    assertEquals("1", request("/api/suggestion/myList").getRequestUrl().queryParameter("status"));
    View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
    RecyclerView rows = page.findViewById(R.id.fg_shop_order_rv);
    assertEquals("提交时间：2024-05-01", ((TextView) row(rows, 0, R.id.item_suggestion_sub_time)).getText().toString());
    row(rows, 0, R.id.item_suggestion_root).performClick();
    Intent details = started(suggestions);
    assertEquals(CusWebViewActivity.class.getName(), details.getComponent().getClassName());
    assertEquals("http://127.0.0.1/s/1", details.getStringExtra("url"));
  }

  @Test
  public void statusErrorShowsServerMessageAndNoTabs() throws Exception {
    answer("/api/suggestion/status", "{'code':0,'msg':'请先登录'}");
    SuggestionActivity suggestions = launch(SuggestionActivity.class);
    assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    assertNull(((ViewPager) suggestions.findViewById(R.id.huodong_view_pager)).getAdapter());
  }
}
