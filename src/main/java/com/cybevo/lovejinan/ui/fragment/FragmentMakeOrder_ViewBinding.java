/*
 * Connects the fragment's annotated fields and click handler to views in the inflated layout. Each
 * required view is found by id and cast to its field's type, and the three filter labels get a
 * debouncing click listener that forwards to the fragment's onClick. unbind undoes this by
 * clearing the fields and removing the listeners, and it can run only once per binding.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMakeOrder_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentMakeOrder target;

  /**
   * Kept so that unbind can remove the click listeners set below.
   */
  private View tv1ClickView;
  private View tv2ClickView;
  private View tv3ClickView;

  public FragmentMakeOrder_ViewBinding(final FragmentMakeOrder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is missing from the layout
    // or the view has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_make_order_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.make_order_tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.make_order_tv1, "field 'tv1'", TextView.class);
    tv1ClickView = view;
    // The debouncing listener ignores repeat clicks until the main thread has run again after the
    // first one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_order_tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.make_order_tv2, "field 'tv2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_order_tv3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.make_order_tv3, "field 'tv3'", TextView.class);
    tv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topLl = Utils.findRequiredViewAsType(source, R.id.fg_make_order_top, "field 'topLl'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.fg_make_order_searchview, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_make_order_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentMakeOrder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.topLl = null;
    target.searchView = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding anonymous classes that still reference
    // the fragment.
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
    tv3ClickView.setOnClickListener(null);
    tv3ClickView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
