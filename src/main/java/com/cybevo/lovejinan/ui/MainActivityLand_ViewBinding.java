/*
 * Wires MainActivityLand's container, its five bottom tab TextViews and their click handling to a
 * root view. Each tab is looked up once and stored both in the activity's field and in a local
 * field here. The tab's click is routed to the activity's bottomOnClick with the tapped view, so
 * that method must tell the tabs apart by the view or its id. Unlike the other bindings, this one
 * implements Unbinder directly with no base binding. On unbind it must both null the activity
 * fields and detach the listeners it attached.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class MainActivityLand_ViewBinding implements Unbinder {
  private MainActivityLand target;

  /**
   * These five references exist only so unbind can remove the click listeners. The activity fields
   * are nulled first, so those cannot be used for it.
   */
  private View mainTvClickView;
  private View goodTvClickView;
  private View shopTvClickView;
  private View newsTvClickView;
  private View ucenterTvClickView;

  public MainActivityLand_ViewBinding(MainActivityLand target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivityLand_ViewBinding(final MainActivityLand target, View source) {
    this.target = target;

    View view;
    target.contaion = Utils.findRequiredViewAsType(source, R.id.main_contaion, "field 'contaion'", FrameLayout.class);
    // The lookup is split from the cast so one view both fills the field and receives the
    // listener. Either step throws if the id is missing or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.main_tv1, "field 'mainTv' and method 'bottomOnClick'");
    target.mainTv = Utils.castView(view, R.id.main_tv1, "field 'mainTv'", TextView.class);
    mainTvClickView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before it re-enables, so a fast
    // double tap calls bottomOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, so bottomOnClick gets the same view as
        // mainTv.
        target.bottomOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv2, "field 'goodTv' and method 'bottomOnClick'");
    target.goodTv = Utils.castView(view, R.id.main_tv2, "field 'goodTv'", TextView.class);
    goodTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bottomOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv3, "field 'shopTv' and method 'bottomOnClick'");
    target.shopTv = Utils.castView(view, R.id.main_tv3, "field 'shopTv'", TextView.class);
    shopTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bottomOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv4, "field 'newsTv' and method 'bottomOnClick'");
    target.newsTv = Utils.castView(view, R.id.main_tv4, "field 'newsTv'", TextView.class);
    newsTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bottomOnClick(clicked);
      }
    });
    // Last of the five tabs, bound the same way as the others.
    view = Utils.findRequiredView(source, R.id.main_tv5, "field 'ucenterTv' and method 'bottomOnClick'");
    target.ucenterTv = Utils.castView(view, R.id.main_tv5, "field 'ucenterTv'", TextView.class);
    ucenterTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bottomOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivityLand target = this.target;
    // A second unbind throws, and this check runs before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contaion = null;
    target.mainTv = null;
    target.goodTv = null;
    target.shopTv = null;
    target.newsTv = null;
    target.ucenterTv = null;

    // Removing the listener drops the anonymous instance, which holds the activity. The view may
    // outlive this binding.
    mainTvClickView.setOnClickListener(null);
    mainTvClickView = null;
    goodTvClickView.setOnClickListener(null);
    goodTvClickView = null;
    shopTvClickView.setOnClickListener(null);
    shopTvClickView = null;
    newsTvClickView.setOnClickListener(null);
    newsTvClickView = null;
    ucenterTvClickView.setOnClickListener(null);
    // There is no super.unbind, since this class has no base binding to release.
    ucenterTvClickView = null;
  }
}
