/*
 * Binds GoodActivity's views: the constructor finds the indicator, the pager and the add button in
 * a root view and wires the button's click to onClick. unbind undoes all of this. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a null value marks bindings that were already released.
   */
  private GoodActivity target;

  private View view7f090263;

  @UiThread
  public GoodActivity_ViewBinding(GoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodActivity_ViewBinding(final GoodActivity target, View source) {
    super(target, source);

    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.good_magic_indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.good_vp, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.good_add, "method 'onClick'");
    view7f090263 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity's own
    // throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GoodActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    // Removing the listener stops the button from holding a reference to the activity.
    view7f090263.setOnClickListener(null);
    view7f090263 = null;

    super.unbind();
  }
}
