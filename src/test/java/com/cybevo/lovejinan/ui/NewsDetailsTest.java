package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An article: reading it, liking, collecting, sharing, commenting and reporting it. */
public class NewsDetailsTest extends AppTest {

  private static final String COMMENT = "{'id':31,'user_id':9,'nickname':'小李','content':'说得好',"
      + "'likes':3,'reply':[],'reply_count':0,'relation_info':{'user_id':1}}";
  private final TestScheduler clock = new TestScheduler();

  @Before
  public void timers() {
    RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
  }

  @After
  public void realTimers() {
    RxJavaPlugins.setComputationSchedulerHandler(null);
  }

  private static NewsDetailsActivity open(String comments) {
    answer("/api/Article/detail", "{'code':1,'data':{'articleInfo':{'title':'志愿服务进社区',"
        + "'content':'<p>正文</p>','views':120,'likes':8,'comments':3,'share':2,'collection':4}}}");
    answer("/api/comment/list", "{'code':1,'data':{'data':[" + comments + "]}}");
    return launch(NewsDetailsActivity.class, new Intent().putExtra("id", 77));
  }

  private static String cusToast() {
    return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
  }

  @Test
  public void showsTheArticleWithItsCommentsAndReportsReadingTime() throws Exception {
    NewsDetailsActivity news = open(COMMENT);

    assertEquals("77", request("/api/Article/detail").getRequestUrl().queryParameter("article_id"));
    RecordedRequest comments = request("/api/comment/list");
    assertEquals("archives", comments.getRequestUrl().queryParameter("type"));
    assertEquals("77", comments.getRequestUrl().queryParameter("aid"));
    assertEquals("120", textOf(news.findViewById(R.id.news_details_read)));
    assertEquals("3", textOf(news.findViewById(R.id.news_details_comment_num)));
    assertNotNull(findText(news, "说得好"));

    clock.advanceTimeBy(1, TimeUnit.SECONDS);
    idle();
    RecordedRequest report = request("/api/report/up");
    assertEquals("PUT", report.getMethod());
    assertTrue(report.getBody().readUtf8().contains("\"type\":\"read\""));
  }

  @Test
  public void likeAndCollectNeedLoginThenShowTheServerCounts() throws Exception {
    NewsDetailsActivity news = open("");
    CheckBox like = news.findViewById(R.id.news_details_zan_cbx);
    tap(like);
    opens(LoginActivity.class, started(news));
    assertFalse(like.isChecked());

    logIn(9);
    answer("/api/Article/like", "{'code':1,'data':{'status':1,'likes':9}}");
    tap(like);
    RecordedRequest sent = request("/api/Article/like");
    assertEquals("77", form(sent, "article_id"));
    assertEquals("archives", form(sent, "type"));
    assertTrue(like.isChecked());
    assertEquals("9", textOf(news.findViewById(R.id.news_details_zan_tv)));

    answer("/api/Article/collection", "{'code':1,'data':{'status':1,'collection':5}}");
    CheckBox collect = news.findViewById(R.id.news_details_collect);
    tap(collect);
    assertEquals("77", form(request("/api/Article/collection"), "article_id"));
    assertTrue(collect.isChecked());
    assertEquals("5", collect.getText().toString());
  }

  @Test
  public void shareOffersWeChatAndCopiesTheServerLink() throws Exception {
    answer("/api/Article/share", "{'code':1,'data':{'share':3,'share_content':"
        + "{'title':'志愿服务进社区','url':'https://h5.example/a/77','image':''}}}");
    NewsDetailsActivity news = open("");
    tap(news.findViewById(R.id.news_details_share));

    assertEquals("77", form(request("/api/Article/share"), "article_id"));
    Dialog share = ShadowDialog.getLatestDialog();
    assertNotNull(share.findViewById(R.id.share_wx_friends));
    tap(share.findViewById(R.id.share_copy));
    ClipboardManager clip = (ClipboardManager) news.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("https://h5.example/a/77", clip.getPrimaryClip().getItemAt(0).getText());
  }

  @Test
  public void postingACommentPutsItFirstAndEmptyTextIsRefused() throws Exception {
    logIn(9);
    NewsDetailsActivity news = open("");
    View empty = news.findViewById(R.id.empty_layout);
    assertEquals(View.VISIBLE, empty.getVisibility());

    tap(news.findViewById(R.id.news_details_comment));
    Dialog dialog = ShadowDialog.getLatestDialog();
    tap(dialog.findViewById(R.id.comment_submit));
    assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/comment/addComment"));

    answer("/api/comment/addComment", "{'code':1,'msg':'评论成功','data':{'id':40,'user_id':9,"
        + "'content':'为志愿者点赞','reply':[],'relation_info':{'user_id':1,'comments':'4'}}}");
    ((EditText) dialog.findViewById(R.id.comment_et)).setText("为志愿者点赞");
    tap(dialog.findViewById(R.id.comment_submit));
    RecordedRequest sent = request("/api/comment/addComment");
    assertEquals("77", form(sent, "aid"));
    assertEquals("0", form(sent, "pid"));
    assertEquals("为志愿者点赞", form(sent, "content"));
    assertEquals("评论成功", cusToast());
    assertNotNull(findText(news, "为志愿者点赞"));
    assertEquals(View.GONE, empty.getVisibility());
    assertEquals("4", textOf(news.findViewById(R.id.news_details_comment_num)));
  }

  @Test
  public void commentsAreCutAtTwoHundredCharacters() {
    logIn(9);
    NewsDetailsActivity news = open("");
    tap(news.findViewById(R.id.news_details_comment));
    EditText text = ShadowDialog.getLatestDialog().findViewById(R.id.comment_et);
    text.setText(new String(new char[201]).replace('\0', '好'));
    assertEquals(200, text.length());
    assertEquals("评论内容最多可输入200个字", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void refusedCommentWithCode3030ShowsTheServerTip() throws Exception {
    logIn(9);
    answer("/api/comment/addComment", "{'code':3030,'msg':'请先完成实名认证'}");
    NewsDetailsActivity news = open("");
    tap(news.findViewById(R.id.news_details_comment));
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.comment_et)).setText("好");
    tap(dialog.findViewById(R.id.comment_submit));

    Dialog tip = ShadowDialog.getLatestDialog();
    assertEquals("请先完成实名认证",
        textOf(tip.findViewById(R.id.tip_dialog_content)));
    assertTrue(tip.isShowing());
  }

  @Test
  public void replyLikeAndDeleteActOnTheTappedComment() throws Exception {
    logIn(9);
    NewsDetailsActivity news = open(COMMENT);
    View row = rowOf(findText(news, "说得好"));

    answer("/api/comment/likes", "{'code':1,'msg':'ok','data':{'likesCount':4,'status':'show'}}");
    tap(row.findViewById(R.id.item_comm_zan));
    assertEquals("31", form(request("/api/comment/likes"), "id"));
    CheckBox liked = rowOf(findText(news, "说得好")).findViewById(R.id.item_comm_zan);
    assertEquals("4", liked.getText().toString());
    assertTrue(liked.isChecked());

    tap(row.findViewById(R.id.item_comm_reply));
    Dialog reply = ShadowDialog.getLatestDialog();
    assertEquals("回复小李", ((EditText) reply.findViewById(R.id.comment_et)).getHint().toString());
    ((EditText) reply.findViewById(R.id.comment_et)).setText("同意");
    tap(reply.findViewById(R.id.comment_submit));
    assertEquals("31", form(request("/api/comment/addComment"), "pid"));

    tap(row.findViewById(R.id.item_comm_photo));
    Intent home = opens(HomePageActivity.class, started(news));
    assertEquals(9, home.getIntExtra("uid", 0));

    answer("/api/comment/delComment", "{'code':1,'msg':'删除成功'}");
    tap(row.findViewById(R.id.item_comm_del));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit));
    assertEquals("31", form(request("/api/comment/delComment"), "id"));
    assertNull(findText(news, "说得好"));
    assertEquals(View.VISIBLE, news.findViewById(R.id.empty_layout).getVisibility());
  }

  @Test
  public void reportOpensTheReportPageForLoggedInUsersOnly() {
    NewsDetailsActivity news = open("");
    tap(news.findViewById(R.id.news_details_reportlayout));
    opens(LoginActivity.class, started(news));

    logIn(9);
    tap(news.findViewById(R.id.news_details_reportlayout));
    Intent report = opens(WishWebView.class, started(news));
    assertTrue(report.getStringExtra("url").endsWith("data_id=77&data_type=article"));
    WishWebView page = launch(WishWebView.class, report);
    assertEquals(report.getStringExtra("url"),
        ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.asking_webview)).getUrl());
  }
}
