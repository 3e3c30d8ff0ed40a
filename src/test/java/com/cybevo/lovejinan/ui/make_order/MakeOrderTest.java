package com.cybevo.lovejinan.ui.make_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.fragment.FragmentMakeOrder;
import com.cybevo.lovejinan.utils.ShareDialog;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home▸问计: spot activities, searched and filtered; one spot joined, collected and commented. */
public class MakeOrderTest extends AppTest {

  private static final String DETAIL = "{'code':1,'data':{'title':'社区议事会','category_name':'议事','date':'2023-06-05',"
      + "'address':'历下区文化站','content':'<p>x</p>','is_join':0,'is_end':0,'is_collection':0,'spot_user':[],"
      + "'spot_comment':[{'content':'很有意义','total_star':5,'create_time':'2023-06-06',"
      + "'user':{'user_id':3,'nickname':'李四','avatar':''},'file_url_handle':{'img':[],'video':[]}}]}}";

  @Before
  public void spots() {
    ShareDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
    logIn(15);
    answer("/api/spot/getSearchData", "{'code':1,'data':{'area':[{'id':'0','name':'全部地区'},{'id':'5','name':'历下区'}],"
        + "'status':[{'id':'0','name':'全部'}],'category':[{'id':'0','name':'全部'}]}}");
    answer("/api/spot/spotList", "{'code':1,'data':[{'id':61,'title':'社区议事会','category_name':'议事',"
        + "'date':'2023-06-05','address':'历下区文化站','distance':'1.2km','is_end':0}]}");
    answer("/api/spot/spotDetail", DETAIL);
  }

  /** The view of the public list page (poi 0). */
  private static View publicPage(MakeOrderActivity activity) {
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof FragmentMakeOrder && f.getArguments().getInt("poi") == 0) {
        return f.getView();
      }
    }
    throw new AssertionError("no public page");
  }

  @Test
  public void listsSpots_searchesAndFiltersByArea_andOpensOne() throws Exception {
    MakeOrderActivity activity = launch(MakeOrderActivity.class);
    assertNotNull(request("/api/spot/getSearchData"));
    assertEquals("1", request("/api/spot/spotList").getRequestUrl().queryParameter("page"));
    View page = publicPage(activity);

    ((SearchView) page.findViewById(R.id.fg_make_order_searchview)).setQuery("议事", true);
    idle();
    assertEquals("议事", request("/api/spot/spotList").getRequestUrl().queryParameter("keywords"));

    page.findViewById(R.id.make_order_tv1).performClick();
    idle();
    spinPicker(ShadowDialog.getLatestDialog(), 1);
    ShadowDialog.getLatestDialog().findViewById(R.id.business_sublit).performClick();
    idle();
    HttpUrl byArea = request("/api/spot/spotList").getRequestUrl();
    assertEquals("5", byArea.queryParameter("area_id"));
    assertEquals("历下区", ((TextView) page.findViewById(R.id.make_order_tv1)).getText().toString());
    assertEquals("议事", byArea.queryParameter("keywords"));

    row(page.findViewById(R.id.fg_make_order_rv), 0).findViewById(R.id.item_good_root).performClick();
    Intent details = started(activity);
    assertEquals(MakeOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals(61, details.getIntExtra("id", 0));
  }

  @Test
  public void filterDoesNothingBeforeItsOptionsArrive() {
    answer("/api/spot/getSearchData", "{'code':0,'msg':'稍后再试'}");
    View page = publicPage(launch(MakeOrderActivity.class));
    page.findViewById(R.id.make_order_tv1).performClick();
    idle();
    assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void joinsCollectsAndCommentsOnASpot() throws Exception {
    answer("/api/spot/joinSpot", "{'code':1,'msg':'参加成功'}");
    answer("/api/spot/collection", "{'code':1,'msg':'收藏成功'}");
    answer("/api/spot/comment", "{'code':1,'msg':'评论成功'}");
    MakeOrderDetailsActivity activity = launch(MakeOrderDetailsActivity.class, new Intent().putExtra("id", 61));
    assertEquals("61", request("/api/spot/spotDetail").getRequestUrl().queryParameter("spot_id"));
    assertEquals("地点：历下区文化站", ((TextView) activity.findViewById(R.id.make_order_details_addr)).getText().toString());
    assertNotNull(withText(activity.findViewById(R.id.make_order_comment_rv), "很有意义"));

    activity.findViewById(R.id.make_order_details_join).performClick();
    idle();
    assertEquals("61", form(request("/api/spot/joinSpot"), "spot_id"));
    assertEquals("参加成功", ShadowToast.getTextOfLatestToast());
    assertNotNull(request("/api/spot/spotDetail"));

    activity.findViewById(R.id.make_order_details_collect).performClick();
    idle();
    assertEquals("61", form(request("/api/spot/collection"), "spot_id"));
    assertEquals("已收藏", ((TextView) activity.findViewById(R.id.make_order_details_collect)).getText().toString());

    ((EditText) activity.findViewById(R.id.make_order_comment_et)).setText("支持");
    activity.findViewById(R.id.make_order_comment_submit).performClick();
    idle();
    RecordedRequest comment = request("/api/spot/comment");
    assertEquals("61", form(comment, "spot_id"));
    assertEquals("支持", form(comment, "content"));
    assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    assertNotNull(request("/api/spot/spotDetail"));
  }

  @Test
  public void emptyCommentIsBlocked_endedSpotCannotBeJoined_andLoggedOutJoinGoesToLogin() throws Exception {
    answer("/api/spot/spotDetail", DETAIL.replace("'is_end':0", "'is_end':1,'status_text':'已结束'"));
    MakeOrderDetailsActivity activity = launch(MakeOrderDetailsActivity.class, new Intent().putExtra("id", 61));
    activity.findViewById(R.id.make_order_comment_submit).performClick();
    assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
    TextView join = activity.findViewById(R.id.make_order_details_join);
    assertEquals("已结束", join.getText().toString());
    assertFalse(join.isEnabled());

    com.cybevo.lovejinan.MyApplication.getInstance().Logout();
    answer("/api/spot/spotDetail", DETAIL);
    activity = launch(MakeOrderDetailsActivity.class, new Intent().putExtra("id", 61));
    activity.findViewById(R.id.make_order_details_join).performClick();
    assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
    assertNull(request("/api/spot/joinSpot"));
  }
}
