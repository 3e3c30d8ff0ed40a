package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The snapshot feed (随手拍): public tab with its hot list, my tab, and the actions on a row. */
public class SuiShouPaiTest extends AppTest {

  @Test
  public void publicTabShowsFeedAndHotList_hotRowOpensItsActivity() throws Exception {
    answer("/api/snapshot/lists", "{'code':1,'data':{'my_snapshot_list':[" + post(7, "") + "]}}");
    answer("/api/subject/snapshot", "{'code':1,'data':[{'id':3,'title':'热门活动','all_num':'12'}]}");
    SuiShouPaiActivity activity = launch(SuiShouPaiActivity.class);

    assertEquals("page=1&limit=6&type=", request("/api/snapshot/lists").getBody().readUtf8());
    View page = tab(activity, 0);
    assertEquals("用户7", text(row(page, R.id.fg_friend_rv, 0), R.id.item_friends_name));
    assertEquals("内容7", text(row(page, R.id.fg_friend_rv, 0), R.id.item_friends_content));
    View hot = row(page, R.id.suishoupai_huodong_rv, 0);
    assertEquals("热门活动", text(hot, R.id.item_good_huodong_title));

    hot.findViewById(R.id.item_good_huodong_root).performClick();
    Intent opened = started(activity);
    assertEquals(GoodDetailsActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(3, opened.getIntExtra("id", 0));
  }

  @Test
  public void meOpensMySnapshotsOnlyForALoggedInUser() throws Exception {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.more);
    main.findViewById(R.id.fg_ucenter_suishoupai).performClick();
    idle();
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

    logIn(5);
    main.findViewById(R.id.fg_ucenter_suishoupai).performClick();
    idle();
    Intent mine = started(main);
    assertEquals(SuiShouPaiActivity.class.getName(), mine.getComponent().getClassName());
    assertEquals(1, mine.getIntExtra("tag", 0));
  }

  @Test
  public void myTabLoadsMyPosts_editOpensEditorWithThePost() throws Exception {
    logIn(5);
    answer("/api/snapshot/my", "{'code':1,'data':{'my_snapshot_list':["
        + post(8, ",'is_self':1,'is_edit':1,'category_name':'环境'") + "]}}");
    SuiShouPaiActivity activity = launch(SuiShouPaiActivity.class, new Intent().putExtra("tag", 1));

    assertEquals("page=1&limit=6", request("/api/snapshot/my").getBody().readUtf8());
    row(tab(activity, 1), R.id.fg_friend_rv, 0).findViewById(R.id.item_friends_edit).performClick();
    Intent opened = started(activity);
    assertEquals(SuiShouPaiEditActivity.class.getName(), opened.getComponent().getClassName());
    GoodOrSuiShouPaiBean bean = opened.getParcelableExtra("bean");
    assertEquals(8, bean.getId());
    assertEquals("环境", bean.getCname());
    assertEquals("a.jpg", bean.getFiles_path().get(0));
  }

  @Test
  public void likeSendsLoggedOutUserToLogin_loggedInLikeShowsNewCount() throws Exception {
    answer("/api/snapshot/lists", "{'code':1,'data':{'my_snapshot_list':[" + post(7, "") + "]}}");
    SuiShouPaiActivity activity = launch(SuiShouPaiActivity.class);
    View page = tab(activity, 0);
    row(page, R.id.fg_friend_rv, 0).findViewById(R.id.item_friends_zan).performClick();
    assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());

    logIn(5);
    allowClick();
    answer("/api/Snapshot/like", "{'code':1,'data':{'likes':4,'status':1}}");
    row(page, R.id.fg_friend_rv, 0).findViewById(R.id.item_friends_zan).performClick();
    idle();
    assertEquals("snapshot_id=7", request("/api/Snapshot/like").getBody().readUtf8());
    assertEquals("4", text(row(page, R.id.fg_friend_rv, 0), R.id.item_friends_zan));
  }

  @Test
  public void shareCountsTheShareAndOpensTheShareSheet() throws Exception {
    answer("/api/snapshot/lists", "{'code':1,'data':{'my_snapshot_list':[" + post(7, "") + "]}}");
    answer("/api/snapshot/share", "{'code':1,'data':{'share':5,'share_content':"
        + "{'title':'随手拍','url':'http://127.0.0.1/s/7','image':''}}}");
    View page = tab(launch(SuiShouPaiActivity.class), 0);
    row(page, R.id.fg_friend_rv, 0).findViewById(R.id.item_friends_share).performClick();
    idle();

    assertEquals("snapshot_id=7", request("/api/snapshot/share").getBody().readUtf8());
    assertEquals("5", text(row(page, R.id.fg_friend_rv, 0), R.id.item_friends_share));
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing() && sheet.findViewById(R.id.share_wx) != null);
  }

  @Test
  public void deleteAsksFirstThenRemovesTheRow() throws Exception {
    logIn(5);
    answer("/api/snapshot/lists", "{'code':1,'data':{'my_snapshot_list':["
        + post(7, ",'is_self':1,'is_del':1") + "," + post(6, "") + "]}}");
    answer("/api/Snapshot/del", "{'code':1,'msg':'已删除'}");
    View page = tab(launch(SuiShouPaiActivity.class), 0);
    row(page, R.id.fg_friend_rv, 0).findViewById(R.id.item_friends_del).performClick();
    idle();
    assertNull(request("/api/Snapshot/del"));

    ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit).performClick();
    idle();
    assertEquals("snapshot_id=7", request("/api/Snapshot/del").getBody().readUtf8());
    assertEquals(1, ((RecyclerView) page.findViewById(R.id.fg_friend_rv)).getAdapter().getItemCount());
    assertEquals("用户6", text(row(page, R.id.fg_friend_rv, 0), R.id.item_friends_name));
  }

  @Test
  public void locationOpensTheMap_orSaysThePlaceIsMissing() throws Exception {
    answer("/api/snapshot/lists", "{'code':1,'data':{'my_snapshot_list':["
        + post(7, "") + "," + post(6, ",'lat':'','lon':''") + "]}}");
    SuiShouPaiActivity activity = launch(SuiShouPaiActivity.class);
    View page = tab(activity, 0);

    row(page, R.id.fg_friend_rv, 0).findViewById(R.id.item_friends_lacation).performClick();
    Intent map = started(activity);
    assertEquals(LocationActivity.class.getName(), map.getComponent().getClassName());
    assertEquals("泉城广场", map.getStringExtra("title"));
    assertEquals(36.6, map.getDoubleExtra("lantitude", 0), 0);
    assertEquals(117.0, map.getDoubleExtra("longitude", 0), 0);

    row(page, R.id.fg_friend_rv, 1).findViewById(R.id.item_friends_lacation).performClick();
    assertEquals("此动态位置信息有误", ShadowToast.getTextOfLatestToast());
    assertNull(started(activity));
  }

  @Test
  public void commentNeedsLogin_thenOpensDetails_whoseCountComesBackToTheRow() throws Exception {
    answer("/api/snapshot/lists", "{'code':1,'data':{'my_snapshot_list':[" + post(7, "") + "]}}");
    SuiShouPaiActivity activity = launch(SuiShouPaiActivity.class);
    View page = tab(activity, 0);
    row(page, R.id.fg_friend_rv, 0).findViewById(R.id.item_friends_comment2).performClick();
    assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());

    logIn(5);
    row(page, R.id.fg_friend_rv, 0).findViewById(R.id.item_friends_comment2).performClick();
    Intent details = started(activity);
    assertEquals(SuiShouPaiDetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals("suishoupai", details.getStringExtra("type"));
    assertTrue(details.getBooleanExtra("flag", false));
    assertEquals(7, details.<SuiShouPaiModel.DataBean.MySnapshotListBean>getParcelableExtra("model").getId());

    shadowOf(activity).receiveResult(details, Activity.RESULT_OK, new Intent().putExtra("comm_num", "6"));
    assertEquals("6", text(row(page, R.id.fg_friend_rv, 0), R.id.item_friends_comment));
  }

  @Test
  public void feedShowsHttpError_orServerMessage() throws Exception {
    launch(SuiShouPaiActivity.class);
    assertTrue(ShadowToast.showedToast("网络错误(404)"));

    answer("/api/snapshot/lists", "{'code':0,'msg':'暂无权限'}");
    launch(SuiShouPaiActivity.class);
    assertTrue(ShadowToast.showedToast("暂无权限"));
  }

  /** One feed row as the server sends it; extra fields are appended as ",'k':v". */
  static String post(int id, String extra) {
    return "{'id':" + id + ",'user_id':9,'nickname':'用户" + id + "','content':'内容" + id
        + "','type':1,'files_path':[],'origin_file_path':['a.jpg'],'status':1,'likes':3,'share':4,"
        + "'comments':5,'lat':'36.6','lon':'117.0','address':'泉城广场','avatar':''" + extra + "}";
  }

  /** The root view of the feed fragment for this tab (0 public, 1 mine). */
  static View tab(SuiShouPaiActivity activity, int tab) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f.getArguments().getInt("tagPosition") == tab) {
        return f.getView();
      }
    }
    throw new AssertionError("no tab " + tab);
  }
}
