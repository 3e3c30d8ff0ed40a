/*
 * Binds AlterPwdActivity's form views by id into its fields and attaches a click listener to the
 * submit view that calls the activity's onClick(View). unbind clears the fields and the listener
 * and may run only once per binding.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class AlterPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlterPwdActivity target;

  private View submitView;

  public AlterPwdActivity_ViewBinding(AlterPwdActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AlterPwdActivity_ViewBinding(final AlterPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.oldPwdLl = Utils.findRequiredViewAsType(source, R.id.alter_old_pwd_ll, "field 'oldPwdLl'", LinearLayout.class);
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.alter_old_pwd, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.alter_new_pwd, "field 'newPwdEt'", EditText.class);
    target.newRePwdEt = Utils.findRequiredViewAsType(source, R.id.alter_new_repwd, "field 'newRePwdEt'", EditText.class);
    target.newPwdTv = Utils.findRequiredViewAsType(source, R.id.alter_new_pwd_tv, "field 'newPwdTv'", TextView.class);
    target.newRePwdTv = Utils.findRequiredViewAsType(source, R.id.alter_new_repwd_tv, "field 'newRePwdTv'", TextView.class);
    // Submit is bound for the click only; the view is kept in submitView so unbind can detach the
    // listener.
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
    AlterPwdActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwdLl = null;
    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.newRePwdEt = null;
    target.newPwdTv = null;
    target.newRePwdTv = null;

    // Clearing the listener drops its hold on the activity.
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
