package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The full reply thread of an article comment, opened from the article's comment list. */
@Config(qualifiers = "h1200dp")
public class CommentDetailsTest extends AppTest {

  private static String reply(int id, int uid, String text) {
    return "{'id':" + id + ",'user_id':" + uid + ",'nickname':'用户" + uid + "','content':'" + text
        + "','relation_info':{'user_id':1}}";
  }

  /** Opens the article with one comment of five replies and taps "view all". */
  private static Intent threadFromArticle() {
    answer("/api/Article/detail", "{'code':1,'data':{'articleInfo':{'title':'新闻','content':''}}}");
    answer("/api/comment/list", "{'code':1,'data':{'data':[{'id':31,'user_id':8,'nickname':'小李',"
        + "'content':'说得好','reply_count':5,'relation_info':{'user_id':1},'reply':["
        + reply(41, 8, "第一条") + "," + reply(42, 8, "第二条") + "]}]}}");
    NewsDetailsActivity news = launch(NewsDetailsActivity.class, new Intent().putExtra("id", 77));
    tap(findText(news, "查看全部5条回复"));
    return started(news);
  }

  @Test
  public void viewAllOpensTheThreadWithItsReplies() throws Exception {
    Intent thread = threadFromArticle();
    opens(CommentDetailsActivity.class, thread);

    answer("/api/comment/Detail", "{'code':1,'data':{'reply':[" + reply(41, 8, "第一条") + ","
        + reply(43, 7, "第三条") + "]}}");
    CommentDetailsActivity details = launch(CommentDetailsActivity.class, thread);
    RecordedRequest sent = request("/api/comment/Detail");
    assertEquals("31", sent.getRequestUrl().queryParameter("id"));
    assertEquals("1", sent.getRequestUrl().queryParameter("page"));
    assertNotNull(findText(details, "说得好"));
    assertNotNull(findText(details, "第三条"));
  }

  @Test
  public void answeringAReplyPostsUnderItAndDeletingOwnReplyRemovesIt() throws Exception {
    logIn(7);
    Intent thread = threadFromArticle();
    answer("/api/comment/Detail", "{'code':1,'data':{'reply':[" + reply(43, 7, "第三条") + "]}}");
    CommentDetailsActivity details = launch(CommentDetailsActivity.class, thread);

    answer("/api/comment/addComment", "{'code':1,'msg':'回复成功','data':{'id':31,'reply':["
        + reply(44, 7, "我也觉得") + "]}}");
    tap(rowOf(findText(details, "第三条")).findViewById(R.id.item_comm_reply));
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.comment_et)).setText("我也觉得");
    tap(dialog.findViewById(R.id.comment_submit));
    RecordedRequest sent = request("/api/comment/addComment");
    assertEquals("43", form(sent, "pid"));
    assertEquals("77", form(sent, "aid"));
    assertEquals("archives", form(sent, "type"));
    assertNotNull(findText(details, "我也觉得"));

    answer("/api/comment/delComment", "{'code':1,'msg':'删除成功'}");
    tap(rowOf(findText(details, "第三条")).findViewById(R.id.item_comm_del));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit));
    assertEquals("43", form(request("/api/comment/delComment"), "id"));
    assertNull(findText(details, "第三条"));
  }
}
