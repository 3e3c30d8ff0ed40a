package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reading the user agreement, privacy policy, about us or contact us page. */
public class CusWebViewContentTest extends AppTest {

  private static Intent privacyLink() {
    LoginActivity login = launch(LoginActivity.class);
    click(login.findViewById(R.id.login_code_tv2));
    return started(login);
  }

  @Test
  public void agreementLinkLoadsTheNamedArticleUnderItsTitle() throws Exception {
    answer("/api/Article/pagedetail", "{'code':1,'msg':'ok','data':{'pageInfo':{'content':'<p>隐私条款</p>'}}}");
    CusWebViewContentActivity page = launch(CusWebViewContentActivity.class, privacyLink());

    assertEquals("privacyprotocol", form(request("/api/Article/pagedetail"), "diyname"));
    assertEquals("隐私协议", ((TextView) page.findViewById(R.id.titlebar_title)).getText().toString());
    WebView web = page.findViewById(R.id.about_us_wv);
    assertEquals("<p>隐私条款</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
  }

  @Test
  public void refusedArticleShowsServerMessage() throws Exception {
    answer("/api/Article/pagedetail", "{'code':0,'msg':'文章不存在'}");
    CusWebViewContentActivity page = launch(CusWebViewContentActivity.class, privacyLink());

    assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf((WebView) page.findViewById(R.id.about_us_wv)).getLastLoadDataWithBaseURL());
  }

  @Test
  public void offlineShowsNoNetworkAndAsksNothing() throws Exception {
    Intent link = privacyLink();
    ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(net).setActiveNetworkInfo(null);
    launch(CusWebViewContentActivity.class, link);

    assertEquals("网络不可用，请检查网络！", ShadowToast.getTextOfLatestToast());
    assertTrue(request("/api/Article/pagedetail") == null);
  }
}
