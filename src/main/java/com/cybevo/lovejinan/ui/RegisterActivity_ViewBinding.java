/*
 * Connects RegisterActivity's annotated fields to views in its layout, routes clicks from six
 * views to its onClick, and undoes all of this in unbind. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set. Views that are both a
 * field and a click target are looked up once and cast for the field. Each click view is kept so
 * its listener can be removed later.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind, so a null target marks bindings that are already released.
   */
  private RegisterActivity target;

  private View getCodeView;
  private View clearView;
  private View loginView;
  private View submitView;
  private View tv1View;
  private View tv2View;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
    // mismatched layout fails at bind time instead of on first use.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.reg_tel, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'et2'", EditText.class);
    target.et3 = Utils.findRequiredViewAsType(source, R.id.reg_pwd, "field 'et3'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reg_getcode, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = Utils.castView(view, R.id.reg_getcode, "field 'getCodeTv'", TextView.class);
    getCodeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_clear, "field 'clearIv' and method 'onClick'");
    target.clearIv = Utils.castView(view, R.id.reg_clear, "field 'clearIv'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.reg_cbx, "field 'checkBox'", CheckBox.class);
    // Views bound only for clicks have no field in the activity; their references are kept here
    // solely so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.reg_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_tv1, "method 'onClick'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_tv2, "method 'onClick'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;
    target.et2 = null;
    target.et3 = null;
    target.getCodeTv = null;
    target.clearIv = null;
    target.checkBox = null;

    // Each listener is removed because the anonymous listener holds the target activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;

    // The base binding is released last, after this subclass's own fields and listeners.
    super.unbind();
  }
}
