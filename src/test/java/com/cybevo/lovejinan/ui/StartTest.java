package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.Menu;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

/** The start: launcher, guide on the first run and advert on later ones, then the five tabs. */
public class StartTest extends AppTest {

  @Test
  public void firstRunShowsGuideThenMainWithFiveTabs_laterRunsShowAdvert() throws Exception {
    answer("/api/adszone/getAdsByMark",
        "{'code':1,'msg':'ok','data':{'data':[{'imageurl':'http://127.0.0.1/guide.png'}]}}");
    Intent guide = started(launch(SplashActivity.class));
    assertEquals(IntroduceActivity.class.getName(), guide.getComponent().getClassName());

    IntroduceActivity intro = launch(IntroduceActivity.class, guide);
    assertEquals("guide_img", request("/api/adszone/getAdsByMark").getRequestUrl().queryParameter("mark"));
    intro.findViewById(R.id.introduce_button).performClick();
    Intent main = started(intro);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("1", MyApplication.getInstance().getProperty("isFirst"));

    MainActivity home = launch(MainActivity.class, main);
    Menu tabs = ((BottomNavigationView) home.findViewById(R.id.main_bottom_nav)).getMenu();
    assertEquals(5, tabs.size());
    assertNotNull(tabs.findItem(R.id.device_manager));
    assertNotNull(tabs.findItem(R.id.more));

    Intent later = started(launch(SplashActivity.class));
    assertEquals(AdvertActivity.class.getName(), later.getComponent().getClassName());
  }
}
