/*
 * Binds the tag-picking screen's hint text and flow layout. Clicks on the add and save buttons go
 * to the activity's onClick(View), and both button views are kept so unbind can detach their
 * listeners. The base binding runs before these fields are set and unbinds after they are cleared;
 * unbind throws if called twice.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.taglayout.FlowTagLayout;

public class HomePageTagActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomePageTagActivity target;

  private View addIvClickView;
  private View addSubClickView;

  public HomePageTagActivity_ViewBinding(HomePageTagActivity target) {
    // Searches the whole window's view hierarchy for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HomePageTagActivity_ViewBinding(final HomePageTagActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.homepage_tag_tv2, "field 'tv2'", TextView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.homepage_tag_flow_layout, "field 'flowTagLayout'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.home_page_add_iv, "method 'onClick'");
    addIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_add_sub, "method 'onClick'");
    addSubClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageTagActivity target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv2 = null;
    target.flowTagLayout = null;

    // Removing the listeners drops their hold on the activity.
    addIvClickView.setOnClickListener(null);
    addIvClickView = null;
    addSubClickView.setOnClickListener(null);
    addSubClickView = null;

    super.unbind();
  }
}
