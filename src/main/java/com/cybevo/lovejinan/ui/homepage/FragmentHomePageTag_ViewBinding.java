/*
 * Connects the fragment's four views and its two click targets. The homepage_tag_edit view is
 * looked up once and serves both as the editBtn field, cast to CheckBox, and as a click source.
 * Both click views forward to target.onClick through DebouncingOnClickListener, and onClick tells
 * them apart by view id. unbind nulls the fields and removes both listeners.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.cybevo.lovejinan.weight.taglayout.FlowTagLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomePageTag_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentHomePageTag target;

  /**
   * The click views are kept so that unbind can remove their listeners.
   */
  private View editClickView;
  private View addClickView;

  public FragmentHomePageTag_ViewBinding(FragmentHomePageTag target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_good_mine_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.homepage_tag_ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.homepage_tag_edit, "field 'editBtn' and method 'onClick'");
    target.editBtn = Utils.castView(view, R.id.homepage_tag_edit, "field 'editBtn'", CheckBox.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.fg_homepage_tag_flow_layout, "field 'flowTagLayout'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.homepage_tag_add, "method 'onClick'");
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentHomePageTag target = this.target;
    // Because target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.ll = null;
    target.editBtn = null;
    target.flowTagLayout = null;

    // Removing the listeners stops later clicks from reaching the unbound fragment.
    editClickView.setOnClickListener(null);
    editClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;

    super.unbind();
  }
}
