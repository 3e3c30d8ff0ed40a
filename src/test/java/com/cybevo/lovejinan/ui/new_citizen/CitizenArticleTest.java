package com.cybevo.lovejinan.ui.new_citizen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Method;
import java.time.Duration;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Citizen articles: the list and an article with sharing, and the article search. */
public class CitizenArticleTest extends AppTest {

  @Test
  public void moreListsArticlesAndArticleShowsContentAndShares() throws Exception {
    forgetInstance(ShareDialog.class);
    answer("/api/citizen/getCitizenIndex", "{'code':1,'data':{'category':[],'article':[],'consulting':[]}}");
    answer("/api/citizen/getRecommendArticleList", "{'code':1,'data':[{'id':11,'title':'落户新政'}]}");
    answer("/api/citizen/getArticleDetail", "{'code':1,'data':{'content':'<p>可在线办理</p>'}}");
    answer("/api/share/getShare", "{'code':1,'data':{'title':'落户新政','url':'http://127.0.0.1/s','image':''}}");
    NewCitizenActivity citizen = launch(NewCitizenActivity.class);
    citizen.findViewById(R.id.citizen_more_tv1).performClick();
    CitizenArticleActivity articles = launch(CitizenArticleActivity.class, started(citizen));
    assertEquals("1", request("/api/citizen/getRecommendArticleList").getRequestUrl().queryParameter("page"));
    RecyclerView list = articles.findViewById(R.id.introduce_rv);
    assertEquals("落户新政", ((TextView) row(list, 0, R.id.item_citizen_img_title)).getText().toString());
    row(list, 0, R.id.item_citizen_img_root).performClick();

    CitizenArticleDetailsActivity article = launch(CitizenArticleDetailsActivity.class, started(articles));
    assertEquals("11", request("/api/citizen/getArticleDetail").getRequestUrl().queryParameter("id"));
    WebView web = article.findViewById(R.id.news_details_wv);
    assertEquals("<p>可在线办理</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    article.findViewById(R.id.titlebar_right_img).performClick();
    idle();
    String share = request("/api/share/getShare").getBody().readUtf8();
    assertTrue(share, share.contains("type=citizen_article") && share.contains("id=11"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void refusedRefreshOfTheArticlesStopsTheRefreshIndicator() throws Exception {
    answer("/api/citizen/getRecommendArticleList", "{'code':1,'data':[{'id':11,'title':'落户新政'}]}");
    CitizenArticleActivity articles = launch(CitizenArticleActivity.class);
    request("/api/citizen/getRecommendArticleList");
    answer("/api/citizen/getRecommendArticleList", "{'code':0,'msg':'服务繁忙'}");
    SmartRefreshLayout refresh = articles.findViewById(R.id.introduce_smart_refresh);
    refresh.autoRefresh(0);
    shadowOf(articles.getMainLooper()).idleFor(Duration.ofSeconds(2));

    assertNotNull(request("/api/citizen/getRecommendArticleList"));
    assertEquals(RefreshState.None, refresh.getState());
  }

  @Test
  public void articleWithErrorCodeShowsServerMessage() throws Exception {
    answer("/api/citizen/getArticleDetail", "{'code':0,'msg':'文章已下线'}");
    CitizenArticleDetailsActivity article = launch(CitizenArticleDetailsActivity.class,
        new Intent().putExtra("id", 12).putExtra("title", "资讯详情"));
    assertEquals("文章已下线", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf((WebView) article.findViewById(R.id.news_details_wv)).getLastLoadDataWithBaseURL());
  }

  @Test
  public void tappedArticleImageOpensThePreviewAtIt() throws Exception {
    answer("/api/citizen/getArticleDetail", "{'code':1,'data':{'content':'<p>可在线办理</p>'}}");
    CitizenArticleDetailsActivity article = launch(CitizenArticleDetailsActivity.class,
        new Intent().putExtra("id", 12).putExtra("title", "资讯详情"));
    Object page = shadowOf((WebView) article.findViewById(R.id.news_details_wv))
        .getJavascriptInterface("imagelistener");
    Method openImage = page.getClass().getMethod("openImage", String.class, String[].class);
    openImage.setAccessible(true);
    openImage.invoke(page, "http://127.0.0.1/b.png", new String[] {"http://127.0.0.1/a.png", "http://127.0.0.1/b.png"});
    assertEquals(1, started(article).getIntExtra(PictureConfig.EXTRA_POSITION, -1));
  }

  @Test
  public void searchSendsKeywordsAndLoadMoreAsksNextPage() throws Exception {
    answer("/api/citizen/getArticleSearchList", "{'code':1,'data':[{'id':31,'title':'社保转移'}]}");
    CitizenArticleSearchActivity search = launch(CitizenArticleSearchActivity.class);
    assertNull(request("/api/citizen/getArticleSearchList"));
    ((SearchView) search.findViewById(R.id.citizen_article_search_view)).setQuery("社保", true);
    idle();
    RecordedRequest first = request("/api/citizen/getArticleSearchList");
    assertEquals("社保", first.getRequestUrl().queryParameter("keywords"));
    assertEquals("1", first.getRequestUrl().queryParameter("page"));
    RecyclerView list = search.findViewById(R.id.citizen_article_search_rv);
    assertEquals("社保转移", ((TextView) row(list, 0, R.id.item_citizen_img_title)).getText().toString());

    while (request() != null) {
      // typing and submitting each searched page 1
    }
    ((SmartRefreshLayout) search.findViewById(R.id.citizen_article_search_refresh)).autoLoadMore();
    shadowOf(search.getMainLooper()).idleFor(Duration.ofSeconds(2));
    RecordedRequest next = request("/api/citizen/getArticleSearchList");
    assertEquals("社保", next.getRequestUrl().queryParameter("keywords"));
    assertEquals("2", next.getRequestUrl().queryParameter("page"));
  }
}
