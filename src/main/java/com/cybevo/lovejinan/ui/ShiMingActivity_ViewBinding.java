/*
 * Binds the verification form by looking up the code row, the phone text and three input fields.
 * The get-code text and the submit button are bound both as fields and as click sources for the
 * activity's onClick. Each of those two views is found once, cast for its field, and kept for
 * unbind, which removes their listeners after nulling all fields. The base binding runs first in
 * the constructor and last in unbind.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class ShiMingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShiMingActivity target;

  /**
   * Held so unbind can detach the listeners set on these two views.
   */
  private View getCodeView;
  private View submitView;

  public ShiMingActivity_ViewBinding(ShiMingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ShiMingActivity_ViewBinding(final ShiMingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.codeLl = Utils.findRequiredViewAsType(source, R.id.shiming_code_ll, "field 'codeLl'", LinearLayout.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.shiming_et_tel, "field 'telTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.shiming_getcode, "field 'getCodeTv' and method 'onClick'");
    // castView checks that the view already found is a TextView, naming the field in any failure
    // message, so one lookup serves both the field and the click.
    target.getCodeTv = Utils.castView(view, R.id.shiming_getcode, "field 'getCodeTv'", TextView.class);
    getCodeView = view;
    // Debounced, so rapid repeat taps on get code or submit do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.shiming_et_name, "field 'nameEt'", EditText.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.shiming_et_id, "field 'idEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.shiming_et_code, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shiming_submit, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.shiming_submit, "field 'btn'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    ShiMingActivity target = this.target;
    // Clearing target marks the binding as released, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeLl = null;
    target.telTv = null;
    target.getCodeTv = null;
    target.nameEt = null;
    target.idEt = null;
    target.codeEt = null;
    target.btn = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
