package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Home▸好事多: civilisation activities with way, type and score filters. */
@Config(qualifiers = "w360dp-h780dp")
public class GoodActivitiesTest extends AppTest {

  @Before
  public void activities() {
    answer("/api/subject/index", "{'code':1,'data':{'top':[],"
        + "'way':[{'id':2,'name':'线上'},{'id':99,'name':'其他'}],'cate':[{'id':7,'name':'环保'},{'id':8,'name':'助老'}],"
        + "'list':[{'id':41,'title':'植树活动','cname':'环保','score_text':'10分','start_date':'2023-06-01','end_date':'2023-06-30','address':'泉城公园',"
        + "'distance':'1.5','online':0},{'id':42,'title':'最美志愿者','cname':'评选','score_text':'5分','is_vote':1,'vote_url':'http://h5/vote/42',"
        + "'start_date':'2023-06-01','end_date':'2023-06-30','address':'','distance':'0','online':1}]}}");
  }

  @Test
  public void listsActivities_opensDetailsOrTheVotePage() throws Exception {
    GoodActivity activity = launch(GoodActivity.class);
    HttpUrl first = request("/api/subject/index").getRequestUrl();
    assertEquals("1", first.queryParameter("page"));
    assertEquals("0", first.queryParameter("cate_id"));
    assertEquals("0", first.queryParameter("way_id"));
    View rv = activity.findViewById(R.id.fg_good_rv);
    assertNotNull(withText(rv, "时间：2023-06-01至2023-06-30"));

    row(rv, 0).findViewById(R.id.item_good_root).performClick();
    Intent details = started(activity);
    assertEquals(GoodDetailsActivity.class.getName(), details.getComponent().getClassName());
    assertEquals(41, details.getIntExtra("id", 0));
    row(rv, 1).findViewById(R.id.item_good_root).performClick();
    Intent vote = started(activity);
    assertEquals(VoteWebView.class.getName(), vote.getComponent().getClassName());
    assertEquals("http://h5/vote/42", vote.getStringExtra("url"));
    assertEquals("最美志愿者", vote.getStringExtra("title"));
  }

  @Test
  public void activitiesShowWhenThereAreNoWays() {
    answer("/api/subject/index", "{'code':1,'data':{'top':[],'way':[],'cate':[],"
        + "'list':[{'id':41,'title':'植树活动','cname':'环保','score_text':'10分','start_date':'2023-06-01',"
        + "'end_date':'2023-06-30','address':'泉城公园','distance':'1.5','online':0}]}}");
    GoodActivity activity = launch(GoodActivity.class);
    assertNotNull(withText(activity.findViewById(R.id.fg_good_rv), "时间：2023-06-01至2023-06-30"));
  }

  @Test
  public void wayTypeAndScoreFiltersCombine() throws Exception {
    GoodActivity activity = launch(GoodActivity.class);
    request("/api/subject/index");
    row(activity.findViewById(R.id.fg_good_type_rv), 1).performClick();
    idle();
    HttpUrl byWay = request("/api/subject/index").getRequestUrl();
    assertEquals("99", byWay.queryParameter("way_id"));
    assertEquals("1", byWay.queryParameter("page"));
    assertEquals(View.GONE, activity.findViewById(R.id.fg_good_type_ll).getVisibility());

    row(activity.findViewById(R.id.fg_good_type_rv), 0).performClick();
    idle();
    request("/api/subject/index");
    activity.findViewById(R.id.fg_good_jtype).performClick();
    idle();
    spinPicker(ShadowDialog.getLatestDialog(), 1);
    ShadowDialog.getLatestDialog().findViewById(R.id.business_sublit).performClick();
    idle();
    HttpUrl byType = request("/api/subject/index").getRequestUrl();
    assertEquals("8", byType.queryParameter("cate_id"));
    assertEquals("2", byType.queryParameter("way_id"));

    activity.findViewById(R.id.fg_good_score).performClick();
    idle();
    spinPicker(ShadowDialog.getLatestDialog(), 2);
    ShadowDialog.getLatestDialog().findViewById(R.id.business_sublit).performClick();
    idle();
    HttpUrl byScore = request("/api/subject/index").getRequestUrl();
    assertEquals("10-19", byScore.queryParameter("score"));
    assertEquals("8", byScore.queryParameter("cate_id"));
  }
}
