/*
 * Binds FragmentNews' indicator and pager fields and routes clicks on the search text view to
 * onClick through a debouncing listener. The clicked view is kept in view7f090211 so unbind can
 * remove that listener; unbind clears the fields, then the listener, then the base bindings.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentNews_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentNews target;

  private View view7f090211;

  @UiThread
  public FragmentNews_ViewBinding(final FragmentNews target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.fg_news_magic_indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fg_news_view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fg_news_seach_tv, "method 'onClick'");
    view7f090211 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap starts one search
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentNews target = this.target;
    // target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    view7f090211.setOnClickListener(null);
    view7f090211 = null;

    super.unbind();
  }
}
