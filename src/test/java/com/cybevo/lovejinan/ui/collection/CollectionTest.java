package com.cybevo.lovejinan.ui.collection;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My collections: one tab per server type, opening an item, cancelling one by long press. */
public class CollectionTest extends AppTest {

  @Before
  public void dropSharedDialog() {
    CustomDialog.getInstance(RuntimeEnvironment.getApplication()).destoryDialog();
  }

  /** The logged-in user's collections, on the news tab. */
  private static RecyclerView newsTab() {
    logIn(8);
    answer("/api/collection/type", "{'code':1,'data':[{'type':1,'title':'拼团'},{'type':2,'title':'新闻'},"
        + "{'type':3,'title':'活动'},{'type':4,'title':'商品'},{'type':5,'title':'问计'}]}");
    answer("/api/collection/myNew", "{'code':1,'data':{'my_collection_list':[{'id':21,'relation_id':4,"
        + "'title':'文明新风','author':'记者','datetime':'2024-01-01','image':'',"
        // the activities tab beside it reads the same answer
        + "'cname':'文明办','score_text':'10分','address':'公园'}]}}");
    CollectionActivity screen = launch(CollectionActivity.class);
    click(withText(screen.findViewById(R.id.collect_magic_indicator), "新闻"));
    for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
      if (page instanceof FgcNews) {
        return page.getView().findViewById(R.id.fg_collection_rv);
      }
    }
    throw new AssertionError("no news page");
  }

  private static View withText(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      return root;
    }
    for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
      View found = withText(((ViewGroup) root).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void collectionsAskALoggedOutUserToLogIn() {
    MyApplication.getInstance().setProperty(MainActivity.AGREE_TIPS, MainActivity.VALUE_AGREE_TIPS);
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.more);
    click(main.findViewById(R.id.fg_ucenter_collect));
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
  }

  @Test
  public void newsTabListsTheCollectedArticlesAndOpensOne() throws Exception {
    RecyclerView list = newsTab();
    RecordedRequest sent = request("/api/collection/myNew");
    while (!"archives".equals(form(sent, "type"))) {
      sent = request("/api/collection/myNew");
    }
    assertEquals("1", form(sent, "page"));
    assertEquals("10", form(sent, "limit"));

    View row = list.getChildAt(0);
    assertEquals("文明新风", ((TextView) row.findViewById(R.id.item_news_collect_title)).getText().toString());
    click(row.findViewById(R.id.item_news_collect_root));
    Intent article = started((android.app.Activity) list.getContext());
    assertEquals(NewsDetailsActivity.class.getName(), article.getComponent().getClassName());
    assertEquals(4, article.getIntExtra("id", 0));
  }

  @Test
  public void longPressCancelsTheCollectionAfterConfirming() throws Exception {
    RecyclerView list = newsTab();
    answer("/api/collection/cancel", "{'code':0,'msg':'取消失败'}");
    list.getChildAt(0).findViewById(R.id.item_news_collect_root).performLongClick();
    click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit));
    assertEquals("取消失败", ShadowToast.getTextOfLatestToast());
    assertEquals(1, list.getAdapter().getItemCount());

    answer("/api/collection/cancel", "{'code':1,'msg':'ok'}");
    list.getChildAt(0).findViewById(R.id.item_news_collect_root).performLongClick();
    click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_submit));
    assertEquals("21", form(request("/api/collection/cancel"), "collection_id"));
    assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
    assertEquals(0, list.getAdapter().getItemCount());
  }
}
