/*
 * Binds SettingActivirty's three text fields and routes clicks from the logout, safe-center and
 * clear-cache views to its onClick. unbind clears the fields and detaches every listener, and a
 * second call throws.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class SettingActivirty_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivirty target;

  private View safeCenterView;
  private View clearCacheView;
  private View logoutView;

  public SettingActivirty_ViewBinding(SettingActivirty activirty) {
    this(activirty, activirty.getWindow().getDecorView());
  }

  public SettingActivirty_ViewBinding(final SettingActivirty target, View source) {
    super(target, source);

    this.target = target;

    target.versionTv = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'versionTv'", TextView.class);
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'cacheTv'", TextView.class);
    View view;
    // The logout view is both the logoutBtn field and a click target, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.setting_logout, "field 'logoutBtn' and method 'onClick'");
    target.logoutBtn = Utils.castView(view, R.id.setting_logout, "field 'logoutBtn'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The safe-center and clear-cache views have no field in the activity; they are kept only so
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.setting_safe_center_cl, "method 'onClick'");
    safeCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivirty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTv = null;
    target.cacheTv = null;
    target.logoutBtn = null;

    // Listeners are cleared because each anonymous listener captures the target activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    safeCenterView.setOnClickListener(null);
    safeCenterView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;

    // The base class unbinds after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
