/*
 * Wires the settings home screen by assigning its three text fields and giving each of the three
 * row containers a click listener. Each listener forwards to the activity's shared onClick, which
 * tells the rows apart by view id. The row views are kept in fields only so that unbind can detach
 * their listeners. The base binding is created before and released after these bindings.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class SettingMenuActivirty_ViewBinding extends BaseActivity_ViewBinding {
  private SettingMenuActivirty target;

  /**
   * Held only so unbind can remove the listeners.
   */
  private View cl1View;
  private View cl2View;
  private View cl3View;

  public SettingMenuActivirty_ViewBinding(SettingMenuActivirty activirty) {
    this(activirty, activirty.getWindow().getDecorView());
  }

  public SettingMenuActivirty_ViewBinding(final SettingMenuActivirty target, View source) {
    super(target, source);

    this.target = target;

    target.safeTv = Utils.findRequiredViewAsType(source, R.id.safe_pwd_tv, "field 'safeTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.setting_menu_tel, "field 'telTv'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.setting_menu_delete, "field 'logout'", TextView.class);
    View view;
    // This throws if the row is missing from the layout, naming onClick as the binding that needed
    // it.
    view = Utils.findRequiredView(source, R.id.setting_menu_cl1, "method 'onClick'");
    cl1View = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_menu_cl2, "method 'onClick'");
    cl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_menu_cl3, "method 'onClick'");
    cl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    SettingMenuActivirty target = this.target;
    // Target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safeTv = null;
    target.telTv = null;
    target.logout = null;

    // The listeners reach the activity through target, so removing them lets the row views drop
    // that link.
    cl1View.setOnClickListener(null);
    cl1View = null;
    cl2View.setOnClickListener(null);
    cl2View = null;
    cl3View.setOnClickListener(null);
    cl3View = null;

    super.unbind();
  }
}
