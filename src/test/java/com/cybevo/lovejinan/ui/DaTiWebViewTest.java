package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A quiz (答题) opened from a home banner: it needs login and an open quiz, then shows its page. */
public class DaTiWebViewTest extends AppTest {

  private static String quiz(int status) {
    return "{'type':40,'relation_id':2,'status':" + status + ",'status_text':'答题已结束',"
        + "'title':'文明知识答题','linkurl':'https://h5.example/dati/2'}";
  }

  @Test
  public void quizBannerNeedsLoginThenOpensTheQuizPage() {
    opens(LoginActivity.class, started(tapHomeBanner(quiz(1))));
    logIn(9);
    Intent open = opens(DaTiWebView.class, started(tapHomeBanner(quiz(1))));

    DaTiWebView page = launch(DaTiWebView.class, open);
    assertEquals("文明知识答题", titleOf(page));
    assertEquals("https://h5.example/dati/2", urlOf(page, R.id.asking_webview));
  }

  @Test
  public void closedQuizShowsWhyAndOpensNothing() {
    logIn(9);
    MainActivity main = tapHomeBanner(quiz(0));
    assertEquals("答题已结束", ShadowToast.getTextOfLatestToast());
    assertNull(started(main));
  }
}
