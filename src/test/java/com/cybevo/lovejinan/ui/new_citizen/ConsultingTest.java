package com.cybevo.lovejinan.ui.new_citizen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.utils.CommentDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.File;
import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Public consultations: reading one with its comments, asking a new one and editing my
 * own.
 */
public class ConsultingTest extends AppTest {

  private static final String DETAILS = "{'code':1,'data':{'title':'居住证怎么办','content':'需要哪些材料',"
      + "'reply':'带身份证到派出所','likes':3,'like_status':0,'collection_status':0}}";
  private static final String COMMENTS = "{'code':1,'data':{'data':[{'id':8,'content':'同问','nickname':'甲',"
      + "'user_id':2,'relation_info':{'user_id':1},'reply':[]}]}}";

  @Test
  public void listOpensConsultationWithAnswerAndComments() throws Exception {
    answer("/api/citizen/getConsultingList", "{'code':1,'data':[{'id':5,'title':'居住证怎么办'}]}");
    answer("/api/citizen/getConsultingDetail", DETAILS);
    answer("/api/citizen/getCommentList", COMMENTS);
    CitizenConsultingActivity list = launch(CitizenConsultingActivity.class);
    RecyclerView rows = list.findViewById(R.id.consulting_rv);
    assertEquals("居住证怎么办", ((TextView) row(rows, 0, R.id.item_consulting_title)).getText().toString());
    row(rows, 0, R.id.item_consulting_root).performClick();

    ConsultingDetailsActivity details = launch(ConsultingDetailsActivity.class, started(list));
    assertEquals("5", request("/api/citizen/getConsultingDetail").getRequestUrl().queryParameter("consulting_id"));
    assertEquals("5", request("/api/citizen/getCommentList").getRequestUrl().queryParameter("consulting_id"));
    assertEquals("带身份证到派出所", text(details, R.id.consulting_details_reply));
    assertEquals("3", text(details, R.id.consulting_details_zan));
    RecyclerView comments = details.findViewById(R.id.consulting_details_rv);
    assertEquals("同问", ((TextView) row(comments, 0, R.id.item_comm_content)).getText().toString());
  }

  @Test
  public void listHttpErrorShowsNetworkError() throws Exception {
    launch(CitizenConsultingActivity.class);
    assertEquals("网络错误(404)", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void refusedRefreshOfTheListStopsTheRefreshIndicator() throws Exception {
    answer("/api/citizen/getConsultingList", "{'code':1,'data':[{'id':5,'title':'居住证怎么办'}]}");
    CitizenConsultingActivity list = launch(CitizenConsultingActivity.class);
    request("/api/citizen/getConsultingList");
    answer("/api/citizen/getConsultingList", "{'code':0,'msg':'服务繁忙'}");
    SmartRefreshLayout refresh = list.findViewById(R.id.consulting_smart_refresh);
    refresh.autoRefresh(0);
    Shadows.shadowOf(list.getMainLooper()).idleFor(Duration.ofSeconds(2));

    assertNotNull(request("/api/citizen/getConsultingList"));
    assertEquals(RefreshState.None, refresh.getState());
  }

  @Test
  public void commentIsPostedAndShownFirst() throws Exception {
    forgetInstance(CommentDialog.class);
    logIn(7);
    answer("/api/citizen/getConsultingDetail", DETAILS);
    answer("/api/citizen/getCommentList", COMMENTS);
    answer("/api/citizen/addComment", "{'code':1,'msg':'评论成功','data':{'id':9,'content':'谢谢解答',"
        + "'nickname':'用户7','user_id':7,'relation_info':{'user_id':1},'reply':[]}}");
    ConsultingDetailsActivity details = launch(ConsultingDetailsActivity.class,
        new Intent().putExtra("id", 5).putExtra("status", 1));
    details.findViewById(R.id.consulting_details_comment).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.comment_et)).setText("谢谢解答");
    dialog.findViewById(R.id.comment_submit).performClick();
    idle();
    String body = request("/api/citizen/addComment").getBody().readUtf8();
    assertTrue(body, body.contains("consulting_id=5") && body.contains("pid=0"));
    RecyclerView comments = details.findViewById(R.id.consulting_details_rv);
    assertEquals("谢谢解答", ((TextView) row(comments, 0, R.id.item_comm_content)).getText().toString());
  }

  @Test
  public void moreRepliesArePagedInUntilNoneAreLeft() throws Exception {
    answer("/api/citizen/getConsultingDetail", DETAILS);
    answer("/api/citizen/getCommentList", "{'code':1,'data':{'data':[{'id':8,'content':'同问','user_id':2,"
        + "'relation_info':{'user_id':1},'reply_count':3,'reply':[]}]}}");
    answer("/api/citizen/Detail", "{'code':1,'data':{'reply':[{'id':81,'content':'已解决','user_id':3,'relation_info':{'user_id':1}}]}}");
    ConsultingDetailsActivity details = launch(ConsultingDetailsActivity.class,
        new Intent().putExtra("id", 5).putExtra("status", 1));
    RecyclerView comments = details.findViewById(R.id.consulting_details_rv);
    TextView more = (TextView) row(comments, 0, R.id.item_comm_child_more);
    assertEquals("一一展开3条回复", more.getText().toString());
    more.performClick();
    idle();
    HttpUrl sent = request("/api/citizen/Detail").getRequestUrl();
    assertEquals("8", sent.queryParameter("id"));
    assertEquals("1", sent.queryParameter("page"));
    RecyclerView replies = (RecyclerView) row(comments, 0, R.id.item_comment_rv);
    assertEquals(1, replies.getAdapter().getItemCount());

    answer("/api/citizen/Detail", "{'code':1,'data':{'reply':[]}}");
    row(comments, 0, R.id.item_comm_child_more).performClick();
    idle();
    assertEquals("2", request("/api/citizen/Detail").getRequestUrl().queryParameter("page"));
    assertEquals(View.GONE, row(comments, 0, R.id.item_comm_child_more).getVisibility());
  }

  @Test
  public void likeSendsConsultingType_loggedOutLikeGoesToLogin() throws Exception {
    answer("/api/citizen/getConsultingDetail", DETAILS);
    answer("/api/citizen/getCommentList", COMMENTS);
    answer("/api/Article/like", "{'code':1,'data':{'status':1,'likes':4}}");
    ConsultingDetailsActivity details = launch(ConsultingDetailsActivity.class,
        new Intent().putExtra("id", 5).putExtra("status", 1));
    CheckBox zan = details.findViewById(R.id.consulting_details_zan);
    zan.performClick();
    assertEquals(LoginActivity.class.getName(), started(details).getComponent().getClassName());
    assertFalse(zan.isChecked());
    assertNull(request("/api/Article/like"));

    logIn(7);
    zan.performClick();
    idle();
    String body = request("/api/Article/like").getBody().readUtf8();
    assertTrue(body, body.contains("article_id=5") && body.contains("type=consulting"));
    assertTrue(zan.isChecked());
    assertEquals("4", zan.getText().toString());
  }

  @Test
  public void askChecksTitleAndContentThenPostsWithUploadedImage() throws Exception {
    logIn(7);
    answer("/api/Common/upload", "{'code':1,'data':[{'url':'uploads/a.jpg'}]}");
    answer("/api/citizen/addConsulting", "{'code':1,'msg':'提交成功'}");
    answer("/api/citizen/getConsultingList", "{'code':1,'data':[]}");
    CitizenConsultingActivity list = launch(CitizenConsultingActivity.class);
    list.findViewById(R.id.citizen_consulting).performClick();
    AddConsultingActivity ask = launch(AddConsultingActivity.class, started(list));
    ask.findViewById(R.id.add_consulting_btn).performClick();
    assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
    ((EditText) ask.findViewById(R.id.add_consulting_title)).setText("公积金提取");
    ask.findViewById(R.id.add_consulting_btn).performClick();
    assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    assertNull(request("/api/citizen/addConsulting"));

    ((EditText) ask.findViewById(R.id.add_consulting_et)).setText("租房可以提取吗");
    row(ask.findViewById(R.id.add_consulting_rv_upload), 0, R.id.item_filter_img).performClick();
    File image = pick("image/jpeg");
    ask.findViewById(R.id.add_consulting_btn).performClick();
    idle();
    assertTrue(request("/api/Common/upload").getBody().readUtf8().contains(image.getName()));
    String body = request("/api/citizen/addConsulting").getBody().readUtf8();
    assertTrue(body, body.contains("images=uploads%2Fa.jpg") && body.contains("title=%E5%85%AC"));
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(ask).getResultCode());
    assertTrue(ask.isFinishing());
  }

  @Test
  public void refusedAskShowsMessageAndCanBeSentAgain() throws Exception {
    logIn(7);
    answer("/api/citizen/addConsulting", "{'code':0,'msg':'标题含敏感词'}");
    AddConsultingActivity ask = launch(AddConsultingActivity.class);
    ((EditText) ask.findViewById(R.id.add_consulting_title)).setText("标题");
    ((EditText) ask.findViewById(R.id.add_consulting_et)).setText("内容");
    ask.findViewById(R.id.add_consulting_btn).performClick();
    idle();
    assertEquals("标题含敏感词", ShadowToast.getTextOfLatestToast());
    assertTrue(ask.findViewById(R.id.add_consulting_btn).isEnabled());
    assertFalse(ask.isFinishing());
  }

  @Test
  public void myConsultationsNeedLogin_editingAPendingOneKeepsItsImages() throws Exception {
    answer("/api/citizen/getConsultingList", "{'code':1,'data':[]}");
    CitizenConsultingActivity list = launch(CitizenConsultingActivity.class);
    Intent open = opensAfterLogin(list, list.findViewById(R.id.titlebar_right_tv), 7,
        MyConsultingListActivity.class);

    answer("/api/citizen/getMyConsultingList", "{'code':1,'data':[{'id':6,'title':'落户咨询','status':0}]}");
    MyConsultingListActivity mine = launch(MyConsultingListActivity.class, open);
    tap(row(mine.findViewById(R.id.introduce_rv), 0, R.id.root));
    answer("/api/citizen/getConsultingDetail", "{'code':1,'data':{'title':'落户咨询','content':'需要什么',"
        + "'images':'uploads/a.jpg,uploads/b.jpg'}}");
    ConsultingDetailsActivity details = launch(ConsultingDetailsActivity.class, started(mine));
    tap(details.findViewById(R.id.consulting_details_edit));

    answer("/api/citizen/editConsulting", "{'code':1,'msg':'修改成功'}");
    AddConsultingActivity edit = launch(AddConsultingActivity.class, started(details));
    tap(edit.findViewById(R.id.add_consulting_btn));
    RecordedRequest sent = request("/api/citizen/editConsulting");
    assertEquals("6", form(sent, "id"));
    assertEquals("uploads/a.jpg,uploads/b.jpg", form(sent, "images"));
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
