package com.cybevo.lovejinan.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.EditActivity;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.utils.UphotoUploadDialog;
import com.cybevo.lovejinan.utils.CusWebViewDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A user's homepage: header and counts, follows and the fan lists, background, medals. */
public class HomePageTest extends AppTest {

  private static String page(int isMe, int isFollow) {
    return "{'code':1,'data':{'nickname':'小明','bio':'爱泉城','is_me':" + isMe + ",'is_follow':" + isFollow
        + ",'thing_num':4,'snapshot_num':2,'fans_num':10,'follow_num':6}}";
  }

  @Test
  public void meAvatarOpensOwnHomepageWithCountsAndEdit() throws Exception {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    logIn(7);
    answer("/api/user/homePage", page(1, 0));
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.more);
    idle();
    main.findViewById(R.id.fg_ucenter_uphoto).performClick();
    Intent open = started(main);
    assertEquals(7, open.getIntExtra("uid", 0));

    HomePageActivity home = launch(HomePageActivity.class, open);
    assertTrue(request("/api/user/homePage").getBody().readUtf8().contains("look_user_id=7"));
    assertEquals("小明", text(home, R.id.home_page_uname));
    assertEquals("4", text(home, R.id.home_page_num1));
    assertEquals("10", text(home, R.id.home_page_num3));
    assertEquals("编辑资料", text(home, R.id.home_page_edit));
    home.findViewById(R.id.home_page_edit).performClick();
    assertEquals(EditActivity.class.getName(), started(home).getComponent().getClassName());
  }

  @Test
  public void followThenUnfollowAnotherUser_loggedOutGoesToLogin() throws Exception {
    answer("/api/user/homePage", page(0, 0));
    answer("/api/user/homePageFollow", "{'code':1,'msg':'关注成功'}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 9));
    assertEquals("关注", text(home, R.id.home_page_edit));
    home.findViewById(R.id.home_page_edit).performClick();
    assertEquals(LoginActivity.class.getName(), started(home).getComponent().getClassName());

    logIn(7);
    answer("/api/user/homePage", page(0, 1));
    allowClick();
    home.findViewById(R.id.home_page_edit).performClick();
    idle();
    assertTrue(request("/api/user/homePageFollow").getBody().readUtf8().contains("look_user_id=9"));
    assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    assertEquals("已关注", text(home, R.id.home_page_edit));

    allowClick();
    home.findViewById(R.id.home_page_edit).performClick();
    idle();
    assertTrue(request("/api/user/homePageCancelFollow").getBody().readUtf8().contains("look_user_id=9"));
  }

  @Test
  public void followingListUnfollowsARow() throws Exception {
    logIn(7);
    answer("/api/user/homePage", page(0, 0));
    answer("/api/user/getFollowList", "{'code':1,'data':[{'user_id':12,'nickname':'小红','follow_status':1}]}");
    answer("/api/user/homePageCancelFollow", "{'code':1,'msg':'已取消关注'}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 9));
    home.findViewById(R.id.home_page_num4).performClick();
    FocusListActivity following = launch(FocusListActivity.class, started(home));
    assertEquals("9", request("/api/user/getFollowList").getRequestUrl().queryParameter("look_user_id"));
    RecyclerView rows = following.findViewById(R.id.focus_list_rv);
    assertEquals("已关注", ((TextView) row(rows, 0, R.id.item_focus_cbx)).getText().toString());
    row(rows, 0, R.id.item_focus_cbx).performClick();
    idle();
    assertTrue(request("/api/user/homePageCancelFollow").getBody().readUtf8().contains("look_user_id=12"));
    assertEquals("关注", ((TextView) row(rows, 0, R.id.item_focus_cbx)).getText().toString());
  }

  @Test
  public void fansListAsksFansOfThatUserAndFollowsARow() throws Exception {
    logIn(7);
    answer("/api/user/homePage", page(0, 0));
    answer("/api/user/getFansList", "{'code':1,'data':[{'user_id':13,'nickname':'小刚','follow_status':0}]}");
    answer("/api/user/homePageFollow", "{'code':1,'msg':'关注成功'}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 9));
    home.findViewById(R.id.home_page_num3).performClick();
    FansListActivity fans = launch(FansListActivity.class, started(home));
    assertEquals("9", request("/api/user/getFansList").getRequestUrl().queryParameter("look_user_id"));
    RecyclerView rows = fans.findViewById(R.id.focus_list_rv);
    assertEquals("小刚", ((TextView) row(rows, 0, R.id.item_focus_name)).getText().toString());
    row(rows, 0, R.id.item_focus_cbx).performClick();
    idle();
    assertTrue(request("/api/user/homePageFollow").getBody().readUtf8().contains("look_user_id=13"));
    assertEquals("已关注", ((TextView) row(rows, 0, R.id.item_focus_cbx)).getText().toString());
  }

  @Test
  public void ownBackgroundIsPickedUploadedAndSaved() throws Exception {
    forgetInstance(UphotoUploadDialog.class);
    logIn(7);
    answer("/api/user/homePage", page(1, 0));
    answer("/api/Common/upload", "{'code':1,'data':[{'url':'uploads/bg.jpg'}]}");
    answer("/api/user/saveBackground", "{'code':1,'msg':'设置成功'}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 7));
    home.findViewById(R.id.home_page_bg).performClick();
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertEquals("更换背景图片", ((TextView) sheet.findViewById(R.id.upload_gallery)).getText().toString());
    sheet.findViewById(R.id.upload_gallery).performClick();
    Intent picker = started(home);
    LocalMedia media = new LocalMedia();
    media.setPath(File.createTempFile("background", ".jpg").getPath());
    shadowOf(home).receiveResult(picker, Activity.RESULT_OK,
        PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    idle();
    assertTrue(request("/api/Common/upload").getBody().readUtf8().contains("background"));
    assertEquals("uploads/bg.jpg", request("/api/user/saveBackground").getRequestUrl().queryParameter("image"));
    assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void honorWallShowsMedalsAndTheirStory() throws Exception {
    forgetInstance(CusWebViewDialog.class);
    logIn(7);
    answer("/api/user/homePage", page(0, 0));
    answer("/api/user/getMedalList", "{'data':{'medal_num':'1','explain':'规则','imgs':{'avatar':''},"
        + "'list':[{'name':'志愿之星','content':'服务满100小时'}]}}");
    HomePageActivity home = launch(HomePageActivity.class, new Intent().putExtra("uid", 9));
    home.findViewById(R.id.home_page_honor_wall).performClick();
    HonorWallActivity wall = launch(HonorWallActivity.class, started(home));
    assertEquals("9", request("/api/user/getMedalList").getRequestUrl().queryParameter("look_user_id"));
    assertEquals("勋章数：1", text(wall, R.id.honor_wall_num));
    RecyclerView medals = wall.findViewById(R.id.honor_wall_rv);
    assertEquals("志愿之星", ((TextView) row(medals, 0, R.id.item_honor_wall_name)).getText().toString());
    row(medals, 0, R.id.item_honor_wall_root).performClick();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
