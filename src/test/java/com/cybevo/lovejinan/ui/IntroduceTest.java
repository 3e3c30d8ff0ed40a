package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The first-run guide's other branches: several pages, no pages, and a failed load. */
public class IntroduceTest extends AppTest {

  @Test
  public void enterButtonShowsOnlyOnTheLastPage() {
    answer("/api/adszone/getAdsByMark", "{'code':1,'data':{'data':["
        + "{'imageurl':'http://127.0.0.1/1.png'},{'imageurl':'http://127.0.0.1/2.png'}]}}");
    IntroduceActivity guide = launch(IntroduceActivity.class);
    View enter = guide.findViewById(R.id.introduce_button);
    assertEquals(View.GONE, enter.getVisibility());
    ((XBanner) guide.findViewById(R.id.introduce_banner)).setBannerCurrentItem(1);
    idle();
    assertEquals(View.VISIBLE, enter.getVisibility());
  }

  @Test
  public void guideWithoutImagesIsMarkedSeenAndEntersMain() {
    answer("/api/adszone/getAdsByMark", "{'code':1,'data':{}}");
    Intent main = started(launch(IntroduceActivity.class));
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("1", MyApplication.getInstance().getProperty("isFirst"));
  }

  @Test
  public void failedGuideEntersMainButComesBackNextStart() {
    Intent main = started(launch(IntroduceActivity.class));
    assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertNotEquals("1", MyApplication.getInstance().getProperty("isFirst"));
    assertEquals(IntroduceActivity.class.getName(),
        started(launch(SplashActivity.class)).getComponent().getClassName());
  }
}
