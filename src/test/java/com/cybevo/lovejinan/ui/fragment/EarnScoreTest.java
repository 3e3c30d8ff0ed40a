package com.cybevo.lovejinan.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.MainActivity;
import com.cybevo.lovejinan.ui.earnscore.EarnScoreActivity;
import com.cybevo.lovejinan.ui.earnscore.UseScoreActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;

/** Main▸Earn: the activities that earn points and the entries to the points and beans ledgers. */
public class EarnScoreTest extends AppTest {

  @Before
  public void earnList() {
    MyApplication.getInstance().setProperty("AgreeTips", "2");
    answer("/api/subject/earn_list_new", "{'code':1,'data':{'list':[{'id':41,'title':'植树活动','cname':'环保',"
        + "'score_text':'10分','start_date':'2023-06-01','end_date':'2023-06-30','address':'泉城公园',"
        + "'distance':'1.5','wname':'线下','online':0}]}}");
  }

  private MainActivity openEarn() {
    MainActivity main = launch(MainActivity.class);
    ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.set_rule);
    idle();
    return main;
  }

  @Test
  public void listsActivitiesAndOpensOne() throws Exception {
    MainActivity main = openEarn();
    RecordedRequest list = request("/api/subject/earn_list_new");
    assertEquals("1", list.getRequestUrl().queryParameter("page"));
    assertEquals("0", list.getRequestUrl().queryParameter("cate_id"));
    View rv = main.findViewById(R.id.fg_earn_rv);
    assertNotNull(withText(rv, "时间：2023-06-01至2023-06-30"));
    row(rv, 0).findViewById(R.id.item_good_root).performClick();
    Intent details = started(main);
    assertEquals(GoodDetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals(41, details.getIntExtra("id", 0));
  }

  @Test
  public void ledgersNeedLogin_thenOpenByKind() {
    MainActivity main = openEarn();
    main.findViewById(R.id.fg_earn_total).performClick();
    assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

    logIn(8);
    main.findViewById(R.id.fg_earn_total).performClick();
    Intent total = started(main);
    assertEquals(EarnScoreActivity.class.getName(), total.getComponent().getClassName());
    assertEquals("all", total.getStringExtra("type"));
    main.findViewById(R.id.fg_earn_month).performClick();
    assertEquals("month", started(main).getStringExtra("type"));
    main.findViewById(R.id.fg_earn_bean).performClick();
    assertEquals(UseScoreActivity.class.getName(), started(main).getComponent().getClassName());
  }
}
