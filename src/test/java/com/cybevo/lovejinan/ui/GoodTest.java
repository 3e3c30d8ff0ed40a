package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.GoodJinJiModel;
import com.cybevo.lovejinan.model.GoodOrSuiShouPaiBean;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodJinJi;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodMine;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The good-deed screen (好事多): its collection tab (好事锦集), my deeds tab (我做的好事) and the "+"
 * that opens the deed form behind the login and real-name gates.
 */
public class GoodTest extends AppTest {

  private static final String TYPES = "{'code':1,'data':[{'id':1,'name':'助人'},{'id':2,'name':'环保'}]}";

  @After
  public void forgetFlags() {
    AppConfig.authManagerModel = null;
  }

  @Test
  public void collectionListsDeedsAndFiltersThemByCategory() throws Exception {
    answer("/api/thing/catelist", TYPES);
    answer("/api/thing/deedlist", "{'code':1,'data':[" + deed(12, "g", "") + "]}");
    View page = page(launch(GoodActivity.class, new Intent().putExtra("tag", 1)), FragmentGoodJinJi.class);

    assertEquals("cate_id=0&page=1", request("/api/thing/deedlist").getBody().readUtf8());
    assertEquals("好人12", text(row(page, R.id.fg_good_mine_rv, 0), R.id.item_friends_name));
    assertEquals("【助人】扶老人过马路", text(row(page, R.id.fg_good_mine_rv, 0), R.id.item_friends_content));

    View type = row(page, R.id.good_jinji_rv_type, 1);
    assertEquals("环保", text(type, R.id.item_good_type_jinji_tv1));
    type.findViewById(R.id.item_good_type_jinji_root).performClick();
    idle();
    assertEquals("cate_id=2&page=1", request("/api/thing/deedlist").getBody().readUtf8());
  }

  @Test
  public void rowActionsGoToTheDeedOrTheSnapshotEndpointByKind() throws Exception {
    logIn(5);
    answer("/api/thing/catelist", TYPES);
    answer("/api/thing/deedlist", "{'code':1,'data':[" + deed(12, "g", "") + "," + deed(7, "s", "") + "]}");
    answer("/api/thing/savepraise", "{'code':1,'data':{'likes':9,'status':1}}");
    answer("/api/snapshot/share",
        "{'code':1,'data':{'share':3,'share_content':{'title':'t','url':'u','image':''}}}");
    View page = page(launch(GoodActivity.class, new Intent().putExtra("tag", 1)), FragmentGoodJinJi.class);

    row(page, R.id.fg_good_mine_rv, 0).findViewById(R.id.item_friends_zan).performClick();
    idle();
    assertEquals("id=12", request("/api/thing/savepraise").getBody().readUtf8());
    assertEquals("9", text(row(page, R.id.fg_good_mine_rv, 0), R.id.item_friends_zan));

    row(page, R.id.fg_good_mine_rv, 1).findViewById(R.id.item_friends_share).performClick();
    idle();
    assertEquals("snapshot_id=7", request("/api/snapshot/share").getBody().readUtf8());
    assertEquals("3", text(row(page, R.id.fg_good_mine_rv, 1), R.id.item_friends_share));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void ownDeedIsDeletedAfterConfirming_commentOpensDetailsWithTheDeed() throws Exception {
    logIn(5);
    answer("/api/thing/catelist", TYPES);
    answer("/api/thing/deedlist",
        "{'code':1,'data':[" + deed(12, "g", ",'is_me':1") + "," + deed(13, "g", "") + "]}");
    answer("/api/thing/del", "{'code':1,'msg':'已删除'}");
    GoodActivity activity = launch(GoodActivity.class, new Intent().putExtra("tag", 1));
    View page = page(activity, FragmentGoodJinJi.class);

    row(page, R.id.fg_good_mine_rv, 0).findViewById(R.id.item_friends_del).performClick();
    idle();
    ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit).performClick();
    idle();
    assertEquals("id=12", request("/api/thing/del").getBody().readUtf8());
    assertEquals(1, ((RecyclerView) page.findViewById(R.id.fg_good_mine_rv)).getAdapter().getItemCount());

    row(page, R.id.fg_good_mine_rv, 0).findViewById(R.id.item_friends_comment).performClick();
    Intent details = started(activity);
    assertEquals(SuiShouPaiDetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals("good", details.getStringExtra("type"));
    assertEquals(13, details.<GoodJinJiModel.DataBean>getParcelableExtra("model").getId());
  }

  @Test
  public void meOpensMyDeedsOnlyForALoggedInUser() throws Exception {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.more);
    main.findViewById(R.id.fg_ucenter_good).performClick();
    idle();
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

    logIn(5);
    main.findViewById(R.id.fg_ucenter_good).performClick();
    idle();
    Intent mine = started(main);
    assertEquals(GoodActivity.class.getName(), mine.getComponent().getClassName());
    assertEquals(2, mine.getIntExtra("tag", 0));
  }

  @Test
  public void myDeedsShowStatsAndList_editOpensTheEditorOfTheirKind() throws Exception {
    logIn(5);
    answer("/api/thing/my", "{'code':1,'data':[{'name':'完成好事','count_str':'3件'}]}");
    answer("/api/thing/mylist", "{'code':1,'data':[" + deed(12, "g", ",'is_self':1,'is_edit':1,'cname':'助人'")
        + "," + deed(7, "s", ",'is_self':1,'is_edit':1") + "]}");
    GoodActivity activity = launch(GoodActivity.class, new Intent().putExtra("tag", 2));
    View page = page(activity, FragmentGoodMine.class);

    assertEquals("page=1", request("/api/thing/mylist").getBody().readUtf8());
    assertEquals("3件", text(row(page, R.id.good_jinji_rv_type, 0), R.id.item_good_mine_gv_tv2));
    row(page, R.id.fg_good_mine_rv, 0).findViewById(R.id.item_friends_edit).performClick();
    Intent edit = started(activity);
    assertEquals(GoodEditActivity.class.getName(), edit.getComponent().getClassName());
    GoodOrSuiShouPaiBean bean = edit.getParcelableExtra("bean");
    assertEquals(12, bean.getId());
    assertEquals("助人", bean.getCname());

    row(page, R.id.fg_good_mine_rv, 1).findViewById(R.id.item_friends_edit).performClick();
    assertEquals(SuiShouPaiEditActivity.class.getName(), started(activity).getComponent().getClassName());
  }

  @Test
  public void addNeedsLoginThenRealName_thenOpensTheDeedForm() throws Exception {
    GoodActivity activity = launch(GoodActivity.class);
    activity.findViewById(R.id.good_add).performClick();
    idle();
    assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());

    logIn(5);
    AppConfig.authManagerModel = new Gson().fromJson(("{'code':1,'data':{'thing':{'saverecord':"
        + "{'realname':false,'realname_msg':'请先实名认证'}}}}").replace('\'', '"'), AuthManagerModel.class);
    allowClick();
    activity.findViewById(R.id.good_add).performClick();
    idle();
    assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
    assertNull(started(activity));

    AppConfig.authManagerModel = new Gson().fromJson(
        "{'data':{'thing':{'saverecord':{'realname':true}}}}".replace('\'', '"'), AuthManagerModel.class);
    allowClick();
    activity.findViewById(R.id.good_add).performClick();
    idle();
    assertEquals(AddGoodActivity.class.getName(), started(activity).getComponent().getClassName());
  }

  /** One deed row; iden "g" is a deed, "s" a snapshot shown among the deeds. */
  private static String deed(int id, String iden, String extra) {
    return "{'id':" + id + ",'iden':'" + iden + "','user_id':9,'nickname':'好人" + id
        + "','title':'【助人】','content':'扶老人过马路','type':1,'files_path':[],'origin_file_path':[],"
        + "'likes':1,'share':2,'comments':0,'lat':'36.6','lon':'117.0','address':'泉城广场','avatar':''"
        + extra + "}";
  }

  /** The root view of this tab's fragment. */
  private static View page(GoodActivity activity, Class<? extends Fragment> tab) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (tab.isInstance(f)) {
        return f.getView();
      }
    }
    throw new AssertionError("no " + tab.getSimpleName());
  }
}
