package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;

/**
 * Binds FragmentLoginPwd's two inputs and routes the login click to its onClick.
 */
public class FragmentLoginPwd_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentLoginPwd target;

  private View viewLoginPwdSubmit;

  public FragmentLoginPwd_ViewBinding(final FragmentLoginPwd target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et1 = Utils.findRequiredViewAsType(source, R.id.login_pwd_et1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.login_pwd_et2, "field 'et2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_pwd_submit, "method 'onClick'");
    viewLoginPwdSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLoginPwd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et1 = null;
    target.et2 = null;

    viewLoginPwdSubmit.setOnClickListener(null);
    viewLoginPwdSubmit = null;

    super.unbind();
  }
}
