package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * A quiz (答题) opened from a home banner: it needs login and an open quiz, then shows its page,
 * whose answers are posted and lead to the result.
 */
public class DaTiWebViewTest extends AppTest {

  private static String quiz(int status) {
    return "{'type':40,'relation_id':2,'status':" + status + ",'status_text':'答题已结束',"
        + "'title':'文明知识答题','linkurl':'https://h5.example/dati/2'}";
  }

  @Test
  public void quizBannerNeedsLoginThenOpensTheQuizPage_whoseAnswersShowTheResult() throws Exception {
    opens(LoginActivity.class, started(tapHomeBanner(quiz(1))));
    logIn(9);
    Intent open = opens(DaTiWebView.class, started(tapHomeBanner(quiz(1))));

    DaTiWebView page = launch(DaTiWebView.class, open);
    assertEquals("文明知识答题", titleOf(page));
    assertEquals("https://h5.example/dati/2", urlOf(page, R.id.asking_webview));

    answer("/api/answer/postanswer", "{'code':1,'data':{'answerinfo':{'id':4,'score':90,"
        + "'exceed_percent':'87.6','grade_text':'优秀'}}}");
    page.transferToAppAnswer("{\"id\":2,\"answer\":[\"A\",\"C\"]}");
    idle();
    Map<String, String> sent = form(request("/api/answer/postanswer"));
    assertEquals("2", sent.get("id"));
    assertEquals("[\"A\",\"C\"]", sent.get("answer"));
    DaTiResActivity result = launch(DaTiResActivity.class, opens(DaTiResActivity.class, started(page)));
    assertEquals("90", text(result.getWindow().getDecorView(), R.id.dati_res_score));
    assertEquals("文明知识答题", text(result.getWindow().getDecorView(), R.id.dati_res_title));
    assertEquals("您击败了87.6%的参与者", text(result.getWindow().getDecorView(), R.id.dati_res_present));
  }

  @Test
  public void closedQuizShowsWhyAndOpensNothing() {
    logIn(9);
    MainActivity main = tapHomeBanner(quiz(0));
    assertEquals("答题已结束", ShadowToast.getTextOfLatestToast());
    assertNull(started(main));
  }
}
