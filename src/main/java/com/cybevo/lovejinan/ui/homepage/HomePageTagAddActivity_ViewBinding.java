/*
 * Binds the custom-tag screen's input field and hint text and sends clicks on the save button to
 * the activity's no-argument onClick. The button view is kept so unbind can remove its listener.
 * unbind nulls the fields, then defers to the base binding, and throws if run twice.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class HomePageTagAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomePageTagAddActivity target;

  private View subClickView;

  public HomePageTagAddActivity_ViewBinding(HomePageTagAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageTagAddActivity_ViewBinding(final HomePageTagAddActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.home_page_add_et, "field 'et'", EditText.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.home_page_add_tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_page_add_sub, "method 'onClick'");
    subClickView = view;
    // The clicked view is not passed on, because the activity's handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomePageTagAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.tv = null;

    // Detaching the listener releases its reference to the activity.
    subClickView.setOnClickListener(null);
    subClickView = null;

    super.unbind();
  }
}
