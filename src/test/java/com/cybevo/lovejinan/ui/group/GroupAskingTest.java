package com.cybevo.lovejinan.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A group's evaluation surveys (问卷): the list by group type, and answering one in its page. */
public class GroupAskingTest extends AppTest {

  private static final String SURVEY = "http://127.0.0.1:1/survey/a";

  @Test
  public void surveysOfTheGroupTypeAreListed_eachOpensByItsAnswerState() throws Exception {
    answer("/api/questionnaire/evaluationSurveyList", "{'code':1,'data':{'type_info':{'title':'社区测评',"
        + "'imgage':''},'survey_list':[{'name':'问卷A','ispreanswer':0,'tips':'答题前请阅读','survey_url':'"
        + SURVEY + "'},{'name':'问卷B','ispreanswer':1,'isanswer':1,'tips':'您已答过'},"
        + "{'name':'问卷C','ispreanswer':1,'isanswer':0,'survey_url':'http://127.0.0.1:1/survey/c'}]}}");
    GroupAskingActivity surveys = launch(GroupAskingActivity.class,
        new Intent().putExtra("id", 4).putExtra("typeId", 3));
    View screen = surveys.getWindow().getDecorView();

    Map<String, String> sent = form(request("/api/questionnaire/evaluationSurveyList"));
    assertEquals("1", sent.get("page"));
    assertEquals("8", sent.get("limit"));
    assertEquals("4", sent.get("id"));
    assertEquals("3", sent.get("type_id"));
    assertEquals("社区测评", text(screen, R.id.titlebar_title));
    assertEquals("问卷A", text(row(screen, R.id.asking_rv, 0), R.id.item_group_asking_title));

    row(screen, R.id.asking_rv, 0).performClick();
    assertEquals(LoginActivity.class.getName(), started(surveys).getComponent().getClassName());

    logIn(5);
    row(screen, R.id.asking_rv, 0).performClick();
    idle();
    Dialog notice = ShadowDialog.getLatestDialog();
    assertEquals("答题前请阅读", text(notice.getWindow().getDecorView(), R.id.asking_dialog_content));
    notice.findViewById(R.id.asking_dialog_submit).performClick();
    Intent page = started(surveys);
    assertEquals(GroupAskingWebView.class.getName(), page.getComponent().getClassName());
    assertEquals("问卷A", page.getStringExtra("title"));
    assertEquals(SURVEY, page.getStringExtra("url"));

    row(screen, R.id.asking_rv, 1).performClick();
    assertEquals("您已答过", ShadowToast.getTextOfLatestToast());
    assertNull(started(surveys));

    row(screen, R.id.asking_rv, 2).performClick();
    assertEquals("http://127.0.0.1:1/survey/c", started(surveys).getStringExtra("url"));
  }

  @Test
  public void answersFromTheSurveyPageAreSubmitted_andTheResultClosesIt() throws Exception {
    answer("/api/questionnaire/evaluationSurveyListAnswer", "{'code':1,'msg':'提交成功'}");
    GroupAskingWebView page = launch(GroupAskingWebView.class,
        new Intent().putExtra("title", "问卷A").putExtra("url", SURVEY));
    // Robolectric's WebView reports the last loadUrl (the javascript: call) as its page; a real one
    // stays on the survey page.
    ((WebView) page.findViewById(R.id.asking_webview)).loadUrl(SURVEY);

    page.transferToAppEvaluationQuestionnaire("{\"q1\":\"A\"}");
    idle();
    assertEquals("{\"q1\":\"A\"}",
        form(request("/api/questionnaire/evaluationSurveyListAnswer")).get("answer_info"));
    Dialog result = ShadowDialog.getLatestDialog();
    assertEquals("提交成功", text(result.getWindow().getDecorView(), R.id.asking_dialog_content));
    result.findViewById(R.id.asking_dialog_submit).performClick();
    assertTrue(page.isFinishing());
  }

  @Test
  public void answersFromAnotherSiteAreIgnored() throws Exception {
    GroupAskingWebView page = launch(GroupAskingWebView.class,
        new Intent().putExtra("title", "问卷A").putExtra("url", SURVEY));
    ((WebView) page.findViewById(R.id.asking_webview)).loadUrl("http://elsewhere.example/");

    page.transferToAppEvaluationQuestionnaire("{\"q1\":\"A\"}");
    idle();
    assertNull(request("/api/questionnaire/evaluationSurveyListAnswer"));
  }
}
