package com.cybevo.lovejinan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomUtils;

import java.lang.reflect.Field;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search: hot words, typed words and their history, and the result lists. */
public class SearchTest extends AppTest {

  @Before
  public void dropSharedDialog() throws Exception {
    CustomDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    allowTap();
  }

  /** Lifts the results list's one-second guard against repeated taps. */
  private static void allowTap() throws Exception {
    Field last = CustomUtils.class.getDeclaredField("sLastClickTime");
    last.setAccessible(true);
    last.setLong(null, 0);
  }

  private static SearchActivity search(String type) {
    return launch(SearchActivity.class, new Intent().putExtra("type", type));
  }

  private static String tag(SearchActivity screen, int flowId, int index) {
    return ((TextView) ((ViewGroup) screen.findViewById(flowId)).getChildAt(index)).getText().toString();
  }

  private static Intent searchFor(SearchActivity screen, String keyword) {
    ((EditText) screen.findViewById(R.id.search_et)).setText(keyword);
    click(screen.findViewById(R.id.search_tv));
    return started(screen);
  }

  @Test
  public void hotWordsShowAndATypedWordOpensResultsAndStaysInHistory() {
    logIn(8);
    answer("/api/Search/hotkeywords", "{'code':1,'data':{'hotkewords':['文明','志愿']}}");
    SearchActivity screen = search("main");
    assertEquals("志愿", tag(screen, R.id.flow_layout, 1));

    Intent results = searchFor(screen, "垃圾分类");
    assertEquals(SearchResActivity.class.getName(), results.getComponent().getClassName());
    assertEquals("垃圾分类", results.getStringExtra("keyword"));

    SearchActivity again = search("main");
    assertEquals(View.VISIBLE, again.findViewById(R.id.search_cl).getVisibility());
    assertEquals("垃圾分类", tag(again, R.id.flow_layout_history, 0));
    click(((ViewGroup) again.findViewById(R.id.flow_layout)).getChildAt(0));
    assertEquals("文明", started(again).getStringExtra("keyword"));
  }

  @Test
  public void emptyWordIsNotSearched() {
    SearchActivity screen = search("main");
    assertNull(searchFor(screen, ""));
    assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void historyIsHiddenFromALoggedOutUserAndOtherUsersAndCanBeCleared() {
    logIn(9);
    searchFor(search("main"), "公园");
    MyApplication.getInstance().Logout();
    assertEquals(View.GONE, search("main").findViewById(R.id.search_cl).getVisibility());
    logIn(8);
    assertEquals(View.GONE, search("main").findViewById(R.id.search_cl).getVisibility());

    logIn(9);
    SearchActivity screen = search("main");
    assertEquals(View.VISIBLE, screen.findViewById(R.id.search_cl).getVisibility());
    click(screen.findViewById(R.id.flow_layout_history_del));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit));
    assertEquals(View.GONE, screen.findViewById(R.id.search_cl).getVisibility());
    assertEquals(View.GONE, search("main").findViewById(R.id.search_cl).getVisibility());
  }

  @Test
  public void resultsListTheFoundItemsAndOpenEachByItsKind() throws Exception {
    answer("/api/Search/index", "{'code':1,'data':{'searchList':["
        + "{'id':4,'type':'article','title':'文明新风'},{'id':6,'type':'goods','title':'雨伞'}]}}");
    SearchResActivity results = launch(SearchResActivity.class, new Intent().putExtra("keyword", "文明"));
    RecordedRequest sent = request("/api/Search/index");
    assertEquals("1", form(sent, "page"));
    assertEquals("文明", form(sent, "keywords"));

    RecyclerView list = results.findViewById(R.id.search_res_rv);
    click(list.getChildAt(0));
    Intent news = started(results);
    assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
    assertEquals(4, news.getIntExtra("id", 0));
    allowTap();
    click(list.getChildAt(1));
    assertEquals(ProductDetailsActivity.class.getName(), started(results).getComponent().getClassName());
  }

  @Test
  public void nothingFoundShowsTheEmptyViewAndARefusalShowsTheServerMessage() {
    answer("/api/Search/index", "{'code':1,'data':{'searchList':[]}}");
    SearchResActivity results = launch(SearchResActivity.class, new Intent().putExtra("keyword", "无"));
    assertEquals(View.VISIBLE, results.findViewById(R.id.empty_layout).getVisibility());

    answer("/api/Search/index", "{'code':0,'msg':'关键词过短'}");
    launch(SearchResActivity.class, new Intent().putExtra("keyword", "无"));
    assertEquals("关键词过短", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void newsSearchOffersNewsWordsAndListsNewsResults() throws Exception {
    answer("/api/search/keywords", "{'code':1,'data':{'archives':['新闻词'],'goods':['好物词'],'subject':['活动词']}}");
    SearchActivity screen = search("news");
    ViewGroup words = screen.findViewById(R.id.flow_layout);
    assertEquals(1, words.getChildCount());
    assertEquals("新闻词", tag(screen, R.id.flow_layout, 0));
    click(words.getChildAt(0));
    Intent results = started(screen);
    assertEquals(SearchResNewsActivity.class.getName(), results.getComponent().getClassName());

    answer("/api/search/archivesSearch", "{'code':1,'data':{'searchList':[{'id':11,'type':'article','title':'新闻'}]}}");
    SearchResNewsActivity news = launch(SearchResNewsActivity.class, results);
    HttpUrl sent = request("/api/search/archivesSearch").getRequestUrl();
    assertEquals("新闻词", sent.queryParameter("keywords"));
    assertEquals("1", sent.queryParameter("page"));
    click(((RecyclerView) news.findViewById(R.id.search_res_rv)).getChildAt(0));
    assertEquals(11, started(news).getIntExtra("id", 0));
  }
}
