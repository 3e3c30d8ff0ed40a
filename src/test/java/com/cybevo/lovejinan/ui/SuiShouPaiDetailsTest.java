package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Details of a snapshot or good deed with its comments (随手拍 / 好事 详情): opened from a feed row
 * with the row as "model", or from a link with only its "id".
 */
public class SuiShouPaiDetailsTest extends AppTest {

  private static final String COMMENTS = "{'code':1,'data':{'data':[" + comment(31, 9, "说得好")
      + "],'relationInfo':{'nickname':'发帖人','content':'路灯坏了','comments':1,'type':1,"
      + "'files_path':[],'avatar':''}}}";

  @Test
  public void snapshotShowsItsComments_loggedInCommentIsPostedAndItsCountGoesBack() throws Exception {
    answer("/api/comment/list", COMMENTS);
    Activity details = launch(SuiShouPaiDetailsActivity.class, fromFeed());

    HttpUrl list = request("/api/comment/list").getRequestUrl();
    assertEquals("snapshot", list.queryParameter("type"));
    assertEquals("7", list.queryParameter("aid"));
    assertEquals("1", list.queryParameter("page"));
    assertEquals("用户7", text(details.getWindow().getDecorView(), R.id.suishoupai_details_name));
    assertEquals("说得好", text(row(details.getWindow().getDecorView(), R.id.suishoupai_comments_rv, 0),
        R.id.item_comm_content));

    details.findViewById(R.id.news_details_comment).performClick();
    idle();
    assertEquals(LoginActivity.class.getName(), started(details).getComponent().getClassName());

    logIn(5);
    answer("/api/comment/addComment", "{'code':1,'msg':'评论成功','data':"
        + comment(32, 5, "我也看到了").replace("'comments':'1'", "'comments':'2'") + "}");
    writeComment(details, "我也看到了");
    Map<String, String> sent = form(request("/api/comment/addComment"));
    assertEquals("snapshot", sent.get("type"));
    assertEquals("7", sent.get("aid"));
    assertEquals("0", sent.get("pid"));
    assertEquals("我也看到了", sent.get("content"));
    assertEquals("2", text(details.getWindow().getDecorView(), R.id.news_details_comment_num));
    assertEquals("我也看到了", text(row(details.getWindow().getDecorView(), R.id.suishoupai_comments_rv, 0),
        R.id.item_comm_content));

    details.onBackPressed();
    assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    assertEquals("2", shadowOf(details).getResultIntent().getStringExtra("comm_num"));
  }

  @Test
  public void emptyCommentIsNotSent_refusedCommentShowsTipOrMessage() throws Exception {
    logIn(5);
    answer("/api/comment/list", COMMENTS);
    Activity details = launch(SuiShouPaiDetailsActivity.class, fromFeed());
    writeComment(details, "");
    assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/comment/addComment"));

    answer("/api/comment/addComment", "{'code':3030,'msg':'请先完成实名认证'}");
    writeComment(details, "第一条");
    Dialog tip = ShadowDialog.getLatestDialog();
    assertTrue(tip.isShowing());
    assertEquals("请先完成实名认证", text(tip.getWindow().getDecorView(), R.id.tip_dialog_content));

    answer("/api/comment/addComment", "{'code':0,'msg':'评论过于频繁'}");
    tip.dismiss();
    writeComment(details, "第二条");
    assertEquals("评论过于频繁", ShadowToast.getTextOfLatestToast());
    assertEquals(1, comments(details));
  }

  @Test
  public void likeNeedsLogin_thenShowsTheServerState() throws Exception {
    answer("/api/comment/list", COMMENTS);
    Activity details = launch(SuiShouPaiDetailsActivity.class, fromFeed());
    CheckBox like = details.findViewById(R.id.news_details_collect);
    like.performClick();
    idle();
    assertFalse(like.isChecked());
    assertEquals(LoginActivity.class.getName(), started(details).getComponent().getClassName());

    logIn(5);
    answer("/api/Snapshot/like", "{'code':1,'data':{'likes':4,'status':1}}");
    like.performClick();
    idle();
    assertEquals("snapshot_id=7", request("/api/Snapshot/like").getBody().readUtf8());
    assertTrue(like.isChecked());
    assertEquals("4", like.getText().toString());
  }

  @Test
  public void ownCommentIsDeletedAfterConfirming() throws Exception {
    logIn(9);
    answer("/api/comment/list", COMMENTS);
    answer("/api/comment/delComment", "{'code':1,'msg':'ok'}");
    Activity details = launch(SuiShouPaiDetailsActivity.class, fromFeed());
    row(details.getWindow().getDecorView(), R.id.suishoupai_comments_rv, 0)
        .findViewById(R.id.item_comm_del).performClick();
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit).performClick();
    idle();

    assertEquals("id=31", request("/api/comment/delComment").getBody().readUtf8());
    assertEquals(0, comments(details));
  }

  @Test
  public void afterDeletingTheFirstOwnCommentTheNextDeleteSendsTheTappedComment() throws Exception {
    logIn(9);
    answer("/api/comment/list", COMMENTS.replace(comment(31, 9, "说得好"), comment(31, 9, "说得好")
        + "," + comment(32, 9, "第二条") + "," + comment(33, 9, "第三条")));
    answer("/api/comment/delComment", "{'code':1,'msg':'ok'}");
    Activity details = launch(SuiShouPaiDetailsActivity.class, fromFeed());
    for (int position : new int[] {0, 1}) {
      row(details.getWindow().getDecorView(), R.id.suishoupai_comments_rv, position)
          .findViewById(R.id.item_comm_del).performClick();
      idle();
      ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit).performClick();
      idle();
    }

    assertEquals("id=31", request("/api/comment/delComment").getBody().readUtf8());
    assertEquals("id=33", request("/api/comment/delComment").getBody().readUtf8());
    assertEquals("第二条", text(row(details.getWindow().getDecorView(), R.id.suishoupai_comments_rv, 0),
        R.id.item_comm_content));
  }

  @Test
  public void goodDeedFromTheCollectionUsesTheGoodThreadAndGoodLike() throws Exception {
    logIn(5);
    GoodJinJiModel.DataBean deed = new Gson().fromJson(("{'id':12,'user_id':9,'iden':'g',"
        + "'nickname':'好人','content':'扶老人过马路','type':1,'files_path':[]}").replace('\'', '"'),
        GoodJinJiModel.DataBean.class);
    answer("/api/comment/list", COMMENTS);
    answer("/api/thing/savepraise", "{'code':1,'data':{'likes':2,'status':1}}");
    Activity details = launch(SuiShouPaiDetailsActivity.class,
        new Intent().putExtra("type", "good").putExtra("model", deed));

    HttpUrl list = request("/api/comment/list").getRequestUrl();
    assertEquals("good_thing", list.queryParameter("type"));
    assertEquals("12", list.queryParameter("aid"));
    details.findViewById(R.id.news_details_collect).performClick();
    idle();
    assertEquals("id=12", request("/api/thing/savepraise").getBody().readUtf8());
  }

  @Test
  public void linkedSnapshotLoadsByIdWithItsHeaderFromTheServer() throws Exception {
    answer("/api/comment/list", COMMENTS);
    Activity details = launch(SuiShouPaiDetailsToH5Activity.class, new Intent().putExtra("id", 7));

    HttpUrl list = request("/api/comment/list").getRequestUrl();
    assertEquals("snapshot", list.queryParameter("type"));
    assertEquals("7", list.queryParameter("aid"));
    assertEquals("发帖人", text(details.getWindow().getDecorView(), R.id.suishoupai_details_name));
    assertEquals("路灯坏了", text(details.getWindow().getDecorView(), R.id.suishoupai_details_content));

    launch(SuiShouPaiDetailsToH5Activity.class, new Intent());
    assertEquals("数据异常，请退出重试", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/comment/list"));
  }

  @Test
  public void linkedGoodDeedLoadsItsGoodThingComments() throws Exception {
    answer("/api/comment/list", COMMENTS);
    Activity details = launch(GoodThingDetailsActivity.class, new Intent().putExtra("id", 12));

    HttpUrl list = request("/api/comment/list").getRequestUrl();
    assertEquals("good_thing", list.queryParameter("type"));
    assertEquals("12", list.queryParameter("aid"));
    assertEquals("发帖人", text(details.getWindow().getDecorView(), R.id.suishoupai_details_name));
    assertEquals("说得好", text(row(details.getWindow().getDecorView(), R.id.suishoupai_comments_rv, 0),
        R.id.item_comm_content));
  }

  /** The extras a feed row passes: type "suishoupai" and the row itself. */
  private static Intent fromFeed() {
    SuiShouPaiModel.DataBean.MySnapshotListBean post = new Gson().fromJson(
        SuiShouPaiTest.post(7, "").replace('\'', '"'), SuiShouPaiModel.DataBean.MySnapshotListBean.class);
    return new Intent().putExtra("type", "suishoupai").putExtra("model", post);
  }

  private static String comment(int id, int userId, String content) {
    return "{'id':" + id + ",'user_id':" + userId + ",'nickname':'评论人','content':'" + content
        + "','create_date':'','avatar':'','reply':[],'relation_info':{'user_id':9,'comments':'1'}}";
  }

  private static int comments(Activity details) {
    return ((RecyclerView) details.findViewById(R.id.suishoupai_comments_rv)).getAdapter().getItemCount();
  }

  /** Opens the comment box from the bottom bar, types the text and sends it. */
  private static void writeComment(Activity details, String content) {
    details.findViewById(R.id.news_details_comment).performClick();
    idle();
    Dialog box = ShadowDialog.getLatestDialog();
    ((EditText) box.findViewById(R.id.comment_et)).setText(content);
    box.findViewById(R.id.comment_submit).performClick();
    idle();
  }
}
