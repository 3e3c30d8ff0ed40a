/*
 * Binds AlterMobileActivirty's views by id into its fields and routes clicks on the get-code and
 * submit views to its single onClick(View), which tells them apart by id. unbind undoes all of
 * this and may run only once per binding.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class AlterMobileActivirty_ViewBinding extends BaseActivity_ViewBinding {
  private AlterMobileActivirty target;

  private View getCodeView;

  private View submitView;

  public AlterMobileActivirty_ViewBinding(AlterMobileActivirty target) {
    // With no root given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AlterMobileActivirty_ViewBinding(final AlterMobileActivirty target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.alter_mobile, "field 'mobileEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.alter_mobile_code, "field 'codeEt'", EditText.class);
    // One lookup serves both the getCodeTv field and its click listener, and the view is kept in
    // getCodeView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.alter_mobile_getcode, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = Utils.castView(view, R.id.alter_mobile_getcode, "field 'getCodeTv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view has no field on the activity; only submitView keeps it, so its listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.alter_pwd_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlterMobileActivirty target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEt = null;
    target.codeEt = null;
    target.getCodeTv = null;

    // Removing the listeners drops their references to the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
