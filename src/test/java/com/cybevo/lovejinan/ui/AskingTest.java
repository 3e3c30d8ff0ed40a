package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Questionnaires (问计): a topic's surveys and golden ideas, and answering a survey in its page. */
@Config(qualifiers = "h1200dp")
public class AskingTest extends AppTest {

  private static String survey(int id, String type, String more) {
    return "{'id':" + id + ",'name':'问卷" + id + "','category_name':'" + type + "','score':'5',"
        + "'state':1,'ispreanswer':1,'isanswer':0,'survey_url':'https://h5.example/q/" + id + "',"
        + "'tips':'提示" + id + "','clickMsg':'未开始'" + more + "}";
  }

  private static AskingActivity topic(String surveys, String message) {
    answer("/api/questionnaire/lists", "{'code':1,'data':{'message':'" + message + "','type_info':"
        + "{'title':'城市治理问计','description':'说明','imgage':''},'survey_list':[" + surveys + "]}}");
    return launchOverNetwork(AskingActivity.class, new Intent().putExtra("id", 4));
  }

  @Test
  public void surveyBannerOpensTheTopicWithItsSurveysAndNotice() throws Exception {
    Intent open = opens(AskingActivity.class,
        started(tapHomeBanner("{'type':51,'relation_id':4}")));
    assertEquals(4, open.getIntExtra("id", 0));

    AskingActivity asking = topic(survey(33, "满意度", ""), "本期问计截至月底");
    RecordedRequest sent = request("/api/questionnaire/lists");
    assertEquals("4", form(sent, "type_id"));
    assertEquals("1", form(sent, "page"));
    assertEquals("城市治理问计", titleOf(asking));
    assertNotNull(findText(asking, "满意度"));
    Dialog notice = ShadowDialog.getLatestDialog();
    assertEquals("本期问计截至月底",
        textOf(notice.findViewById(R.id.tip_dialog_content)));
  }

  @Test
  public void topicAnsweredBeforeItsFirstLayoutStillMeasuresItsDescription() {
    answer("/api/questionnaire/lists", "{'code':1,'data':{'message':'','type_info':"
        + "{'title':'城市治理问计','description':'说明','imgage':''},'survey_list':[]}}");
    ActivityController<AskingActivity> asking = Robolectric.buildActivity(AskingActivity.class,
        new Intent().putExtra("id", 4)).create().start().resume();
    idle();
    asking.visible();
    idle();
    assertEquals(View.GONE, asking.get().findViewById(R.id.asking_more).getVisibility());
  }

  @Test
  public void surveyRowsOpenTheSurveyPageOnlyWhenItCanBeAnswered() {
    AskingActivity asking = topic(survey(31, "未开始", ",'state':0") + ","
        + survey(32, "已答", ",'isanswer':1") + "," + survey(33, "满意度", "") + ","
        + survey(34, "前置", ",'ispreanswer':0"), "");
    tap(findText(asking, "满意度"));
    opens(LoginActivity.class, started(asking));

    logIn(9);
    tap(findText(asking, "未开始"));
    assertEquals("未开始", ShadowToast.getTextOfLatestToast());
    tap(findText(asking, "已答"));
    assertEquals("提示32", ShadowToast.getTextOfLatestToast());
    assertEquals(null, started(asking));

    tap(findText(asking, "满意度"));
    Intent page = opens(AskingWebView.class, started(asking));
    assertEquals("问卷33", page.getStringExtra("title"));
    assertEquals("https://h5.example/q/33", page.getStringExtra("url"));
    assertEquals(33, page.getIntExtra("id", 0));

    tap(findText(asking, "前置"));
    Dialog pre = ShadowDialog.getLatestDialog();
    assertEquals("提示34", textOf(pre.findViewById(R.id.asking_dialog_content)));
    tap(pre.findViewById(R.id.asking_dialog_cancle));
    assertFalse(pre.isShowing());
    assertEquals(null, started(asking));
    tap(findText(asking, "前置"));
    tap(pre.findViewById(R.id.asking_dialog_submit));
    Intent prePage = started(asking);
    assertEquals(34, prePage.getIntExtra("id", 0));
    assertEquals(0, prePage.getIntExtra("flag", -1));
  }

  @Test
  public void goldenIdeasTabShowsAnswersAndOpensAllAnswersOfAProblem() throws Exception {
    answer("/api/questionnaire/getGoldenIdeas", "{'code':1,'data':[{'id':33,'name':'问卷33',"
        + "'score':'5','problem':[{'problem_id':6,'title':'您的建议','list':[{'content':'多建公园'},"
        + "{'content':'增加公交'},{'content':'拓宽道路'},{'content':'更多绿地'}]}]}]}");
    AskingActivity asking = topic("", "");
    RecordedRequest sent = request("/api/questionnaire/getGoldenIdeas");
    assertEquals("4", form(sent, "type_id"));
    tap(findText(asking, "精彩金点子"));
    assertNotNull(findText(asking, "拓宽道路"));

    tap(rowOf(findText(asking, "拓宽道路")).findViewById(R.id.item_ideas_child_child_more));
    Intent all = opens(IdeasActivity.class, started(asking));
    assertEquals("您的建议", all.getStringExtra("title"));

    answer("/api/questionnaire/getMoreGoldenIdeas", "{'code':1,'data':{'title':'您的建议',"
        + "'list':[{'content':'更多绿地'}]}}");
    IdeasActivity ideas = launch(IdeasActivity.class, all);
    RecordedRequest more = request("/api/questionnaire/getMoreGoldenIdeas");
    assertEquals("6", form(more, "problem_id"));
    assertEquals("33", form(more, "survey_id"));
    assertNotNull(findText(ideas, "更多绿地"));
  }

  private static AskingWebView surveyPage(String check) {
    answer("/api/questionnaire/checkUserAnswer", check);
    return launch(AskingWebView.class, new Intent().putExtra("title", "问卷33")
        .putExtra("url", "https://h5.example/q/33").putExtra("id", 33));
  }

  @Test
  public void surveyPageLoadsTheSurveyAndSendsTheAnswersThePageHandsOver() throws Exception {
    AskingWebView page = surveyPage("{'code':1,'msg':'ok','data':{'title':'满意度调查',"
        + "'survey_url':'https://h5.example/q/33?u=9'}}");
    RecordedRequest check = request("/api/questionnaire/checkUserAnswer");
    assertEquals("33", check.getRequestUrl().queryParameter("survey_id"));
    assertEquals("https://h5.example/q/33?u=9", urlOf(page, R.id.asking_webview));
    assertEquals("满意度调查", titleOf(page));

    answer("/api/questionnaire/answer", "{'code':1,'msg':'提交成功，获得5积分'}");
    page.transferToAppQuestionnaire("{\"q1\":\"A\"}");
    idle();
    assertEquals("{\"q1\":\"A\"}", form(request("/api/questionnaire/answer"), "answer"));
    Dialog result = ShadowDialog.getLatestDialog();
    assertEquals("提交成功，获得5积分",
        textOf(result.findViewById(R.id.asking_dialog_content)));
    tap(result.findViewById(R.id.asking_dialog_submit));
    assertTrue(page.isFinishing());
  }

  @Test
  public void surveyPageAsksBeforeTellingThePageWhereTheUserIs() {
    AskingWebView page = surveyPage("{'code':1,'msg':'ok','data':{'title':'t',"
        + "'survey_url':'https://h5.example/q/33'}}");
    android.webkit.WebView web = (android.webkit.WebView)
        ((WebView) page.findViewById(R.id.asking_webview)).getView();
    List<String> answers = new ArrayList<>();
    shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://h5.example",
        (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
    idle();
    assertEquals(Collections.emptyList(), answers);

    tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拒绝"));
    assertEquals(Collections.singletonList("https://h5.example false false"), answers);
  }

  @Test
  public void surveyAnsweredBeforeTellsSoAndLeadsHome() {
    surveyPage("{'code':3001,'msg':'您已参与过本次问卷','data':{'title':'满意度调查',"
        + "'survey_url':'https://h5.example/r'}}");
    Dialog tip = ShadowDialog.getLatestDialog();
    assertEquals("您已参与过本次问卷", textOf(tip.findViewById(R.id.tip_dialog_content)));
    tap(tip.findViewById(R.id.tip_dialog_submit));
    Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    opens(MainActivity.class, home);
  }

  @Test
  public void sharingASurveyAsksTheServerForItsLink() throws Exception {
    answer("/api/share/getShare", "{'code':1,'data':{'title':'满意度调查','url':'https://s/33'}}");
    AskingWebView page = surveyPage("{'code':1,'msg':'ok','data':{'title':'t','survey_url':'u'}}");
    assertTrue(page.findViewById(R.id.titlebar_right_img).isShown());
    tap(page.findViewById(R.id.titlebar_right_img));
    RecordedRequest sent = request("/api/share/getShare");
    assertEquals("survey", form(sent, "type"));
    assertEquals("33", form(sent, "id"));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}
