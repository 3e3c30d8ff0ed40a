/*
 * Finds the setup button in the given root, or in the window's decor view for the one-argument
 * constructor, and assigns it to noPwdBtn. Unbind nulls the button before the base binding
 * unbinds.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class SettingNoPwdActivirty_ViewBinding extends BaseActivity_ViewBinding {
  private SettingNoPwdActivirty target;

  public SettingNoPwdActivirty_ViewBinding(SettingNoPwdActivirty activirty) {
    this(activirty, activirty.getWindow().getDecorView());
  }

  public SettingNoPwdActivirty_ViewBinding(SettingNoPwdActivirty target, View source) {
    super(target, source);

    this.target = target;

    target.noPwdBtn = Utils.findRequiredViewAsType(source, R.id.setting_no_pwd_btn, "field 'noPwdBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SettingNoPwdActivirty target = this.target;
    // Target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noPwdBtn = null;

    super.unbind();
  }
}
