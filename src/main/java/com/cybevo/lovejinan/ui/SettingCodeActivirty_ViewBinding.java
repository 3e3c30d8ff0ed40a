/*
 * Looks up the phone text, the code-request text and the verification-code view in the activity's
 * layout, assigns them to the activity's fields, and clears them again on unbind. The one-argument
 * constructor searches the window's decor view, while the two-argument one accepts any root view.
 * The base binding is built first in the constructor and released last in unbind.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.verifyedittext.VerifyCodeView;

public class SettingCodeActivirty_ViewBinding extends BaseActivity_ViewBinding {
  private SettingCodeActivirty target;

  public SettingCodeActivirty_ViewBinding(SettingCodeActivirty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingCodeActivirty_ViewBinding(SettingCodeActivirty target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that message.
    target.telTv = Utils.findRequiredViewAsType(source, R.id.setting_code_tel, "field 'telTv'", TextView.class);
    target.getCodeTv = Utils.findRequiredViewAsType(source, R.id.setting_code_getcode, "field 'getCodeTv'", TextView.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.setting_code_verify, "field 'verifyCodeView'", VerifyCodeView.class);
  }

  @Override
  public void unbind() {
    SettingCodeActivirty target = this.target;
    // Target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telTv = null;
    target.getCodeTv = null;
    target.verifyCodeView = null;

    super.unbind();
  }
}
