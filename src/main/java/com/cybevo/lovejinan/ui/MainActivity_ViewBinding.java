/*
 * Binds MainActivity's web view, non-swipeable view pager and bottom navigation bar from a root
 * view, and clears them on unbind. Each lookup throws if the id is missing or the view is not of
 * the expected class. No click listeners are attached here, so unbind only nulls the three fields.
 * The class implements Unbinder directly, without a base binding.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.smtt.sdk.WebView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The web view type is the one imported from com.tencent.smtt.sdk, not the platform's
    // android.webkit.WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.main_webview, "field 'webView'", WebView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.main_bottom_nav, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Throws on a repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.viewPager = null;
    target.bottomNavigationView = null;
  }
}
