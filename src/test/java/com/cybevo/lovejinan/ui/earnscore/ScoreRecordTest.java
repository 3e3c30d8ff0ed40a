package com.cybevo.lovejinan.ui.earnscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Earn▸累计赚分 / 文明豆: the points-earned and beans-used ledgers by month. */
public class ScoreRecordTest extends AppTest {

  private static final String LEDGER = "{'code':1,'data':{'amount':'120','minSearchYear':'2020',"
      + "'list':[{'title':'参加植树活动','tag':'活动','createtime':'2023-06-02','score':'+10'}]}}";

  @Before
  public void loggedIn() {
    logIn(8);
  }

  @Test
  public void earnedLedgerShowsThisMonth_thenPickedMonth() throws Exception {
    answer("/api/score/Scorelog", LEDGER);
    EarnScoreActivity activity = launch(EarnScoreActivity.class, new Intent().putExtra("type", "all"));
    Calendar now = Calendar.getInstance();
    RecordedRequest first = request("/api/score/Scorelog");
    assertEquals("1", form(first, "page"));
    assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1), form(first, "date"));
    assertEquals("120", ((TextView) activity.findViewById(R.id.header_score_record_score)).getText().toString());
    assertNotNull(withText(activity.findViewById(R.id.total_score_rv), "参加植树活动"));

    activity.findViewById(R.id.earn_score_record_date).performClick();
    idle();
    clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), form(request("/api/score/Scorelog"), "date"));
  }

  @Test
  public void usedBeansLedgerListsThisMonth() throws Exception {
    answer("/api/score/Beanlog", LEDGER.replace("+10", "-30").replace("参加植树活动", "兑换雨伞"));
    UseScoreActivity activity = launch(UseScoreActivity.class);
    assertEquals("1", form(request("/api/score/Beanlog"), "page"));
    View rv = activity.findViewById(R.id.total_use_rv);
    assertNotNull(withText(rv, "兑换雨伞"));
    assertNotNull(withText(rv, "-30"));
  }

  private static void clickText(View root, String text) {
    withText(root, text).performClick();
    idle();
  }
}
