package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.tencent.smtt.sdk.WebView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Votes in their H5 page: the page hands votes, sign-ups and shares to the app. */
public class VoteWebViewTest extends AppTest {

  private static VoteWebView votePage() {
    return launch(VoteWebView.class, new Intent().putExtra("title", "最美志愿者")
        .putExtra("url", "https://h5.example/votes/index"));
  }

  private static String webUrl(VoteWebView page) {
    return urlOf(page, R.id.webview);
  }

  @Test
  public void voteBannerNeedsLoginThenOpensTheVotePage() {
    String banner =
        "{'type':106,'relation_id':3,'title':'最美志愿者','linkurl':'https://h5.example/votes/index'}";
    opens(LoginActivity.class, started(tapHomeBanner(banner)));
    logIn(9);
    Intent open = opens(VoteWebView.class, started(tapHomeBanner(banner)));

    VoteWebView page = launch(VoteWebView.class, open);
    assertEquals("最美志愿者", titleOf(page));
    assertEquals("https://h5.example/votes/index", open.getStringExtra("url"));
    WebView web = page.findViewById(R.id.webview);
    android.webkit.WebView system = (android.webkit.WebView) web.getView();
    assertEquals(page, shadowOf(system).getJavascriptInterface("android"));
  }

  @Test
  public void aVoteFromThePageIsSentAndItsResultShown() throws Exception {
    logIn(9);
    answer("/api/vote/vote",
        "{'code':1,'msg':'投票成功','data':{'id':5,'votes_num':12,'votes_text':'已投1票'}}");
    VoteWebView page = votePage();
    page.transferToAppvote("{\"id\":5}");
    idle();

    assertEquals("{\"id\":5}", form(request("/api/vote/vote"), "vote_info"));
    Dialog result = ShadowDialog.getLatestDialog();
    assertEquals("已投1票", textOf(result.findViewById(R.id.tip_dialog_title)));
    assertEquals("投票成功", textOf(result.findViewById(R.id.tip_dialog_content)));
    assertEquals("javascript:changeVote('5','12')", webUrl(page));
  }

  @Test
  public void votesNeedLoginAndJsonAndRefusalsShowTheServerMessage() throws Exception {
    VoteWebView page = votePage();
    page.transferToAppvote("{\"id\":5}");
    opens(LoginActivity.class, started(page));

    logIn(9);
    page.transferToAppvote("not json");
    idle();
    assertNull(request("/api/vote/vote"));

    answer("/api/vote/vote", "{'code':0,'msg':'今日票数已用完'}");
    page.transferToAppvote("{\"id\":5}");
    idle();
    assertEquals("今日票数已用完", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void signUpFromThePageIsSentAndItsMessageShown() throws Exception {
    logIn(9);
    answer("/api/vote/sign", "{'code':1,'msg':'报名成功，等待审核'}");
    VoteWebView page = votePage();
    page.transferToAppsign("{\"name\":\"张三\"}");
    idle();
    assertEquals("{\"name\":\"张三\"}", form(request("/api/vote/sign"), "sign_info"));
    assertEquals("报名成功，等待审核", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void sharingAVoteDetailAsksTheServerForItsLink() throws Exception {
    answer("/api/share/getShare", "{'code':1,'data':{'title':'张三','url':'https://s/8'}}");
    VoteWebView page = votePage();
    page.transferToAppshareDetail("{\"id\":8}");
    idle();
    RecordedRequest sent = request("/api/share/getShare");
    assertEquals("vote_detail", form(sent, "type"));
    assertEquals("8", form(sent, "id"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}
