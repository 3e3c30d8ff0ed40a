package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;

/**
 * Binds FragmentLoginCode's fields and routes the submit, get-code, register, forgot-password
 * and agreement clicks to its onClick.
 */
public class FragmentLoginCode_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentLoginCode target;

  private View viewLoginCodeGetcode;
  private View viewLoginCodeSubmit;
  private View viewLoginCodeReg;
  private View viewLoginCodeForgetPwd;
  private View viewLoginCodeTv1;
  private View viewLoginCodeTv2;

  @UiThread
  public FragmentLoginCode_ViewBinding(final FragmentLoginCode target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et1 = Utils.findRequiredViewAsType(source, R.id.login_code_et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.login_code_et2, "field 'et2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_code_getcode, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = Utils.castView(view, R.id.login_code_getcode, "field 'getCodeTv'", TextView.class);
    viewLoginCodeGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.login_code_cbx, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_code_submit, "method 'onClick'");
    viewLoginCodeSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_reg, "method 'onClick'");
    viewLoginCodeReg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_forget_pwd, "method 'onClick'");
    viewLoginCodeForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_tv1, "method 'onClick'");
    viewLoginCodeTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_tv2, "method 'onClick'");
    viewLoginCodeTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLoginCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;
    target.et2 = null;
    target.getCodeTv = null;
    target.checkBox = null;

    viewLoginCodeGetcode.setOnClickListener(null);
    viewLoginCodeGetcode = null;
    viewLoginCodeSubmit.setOnClickListener(null);
    viewLoginCodeSubmit = null;
    viewLoginCodeReg.setOnClickListener(null);
    viewLoginCodeReg = null;
    viewLoginCodeForgetPwd.setOnClickListener(null);
    viewLoginCodeForgetPwd = null;
    viewLoginCodeTv1.setOnClickListener(null);
    viewLoginCodeTv1 = null;
    viewLoginCodeTv2.setOnClickListener(null);
    viewLoginCodeTv2 = null;

    super.unbind();
  }
}
