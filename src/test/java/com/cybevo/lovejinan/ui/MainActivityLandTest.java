package com.cybevo.lovejinan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.cybevo.lovejinan.AppTest;
import com.cybevo.lovejinan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The landscape main screen: its tabs across recreation, and URI links while it runs. */
public class MainActivityLandTest extends AppTest {

  private static ActivityController<MainActivityLand> running() {
    ActivityController<MainActivityLand> controller = Robolectric.buildActivity(MainActivityLand.class).setup();
    idle();
    return controller;
  }

  @Test
  public void recreatedScreenShowsOnlyTheHomeTab() {
    ActivityController<MainActivityLand> controller = running();
    controller.get().findViewById(R.id.main_tv5).performClick();
    idle();
    controller.recreate();
    idle();
    int shown = 0;
    for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
      if (tab.getId() == R.id.main_contaion && !tab.isHidden()) {
        shown++;
      }
    }
    assertEquals(1, shown);
  }

  @Test
  public void uriLinkWithoutAnIdOpensNothingAndALinkWithOneOpensItsScreen() {
    ActivityController<MainActivityLand> controller = running();
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("lovejinan://app/archives")));
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("lovejinan://app/goods?id=x")));
    assertNull(started(controller.get()));
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("lovejinan://app/archives?id=7")));
    Intent news = opens(NewsDetailsActivity.class, started(controller.get()));
    assertEquals(7, news.getIntExtra("id", 0));
  }
}
