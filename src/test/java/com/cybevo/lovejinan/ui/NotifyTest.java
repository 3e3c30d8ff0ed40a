package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.fragment.FragmentNotify;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/** Praise and comment notifications (消息) from the Me tab: counts in the tab titles, a row opens its post. */
public class NotifyTest extends AppTest {

  @Test
  public void meOpensNotificationsWhenLoggedIn_aCommentRowOpensItsPostAtOneTap() throws Exception {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.more);
    Intent open = opensAfterLogin(main, main.findViewById(R.id.fg_ucenter_notify), 5, NotifyActivity.class);

    answer("/api/mydata/Number", "{'code':1,'data':{'praise':3,'comment':0}}");
    answer("/api/mydata/data", "{'code':1,'data':[{'id':21,'nickname':'用户9','description':'评论了你',"
        + "'relation':{'id':7,'content':'内容7'}}]}");
    NotifyActivity notify = launch(NotifyActivity.class, open);
    assertNotNull(findText(notify, "点赞(3)"));
    clickText(notify, "评论");
    View comments = null;
    for (Fragment f : notify.getSupportFragmentManager().getFragments()) {
      if (f instanceof FragmentNotify && f.getArguments().getInt("position") == 1) {
        comments = f.getView();
      }
    }
    tap(row(comments, R.id.fg_notify_rv, 0));
    Intent post = opens(SuiShouPaiDetailsToH5Activity.class, started(notify));
    assertEquals(7, post.getIntExtra("id", 0));
    assertEquals(21, post.getIntExtra("preId", 0));
  }
}
