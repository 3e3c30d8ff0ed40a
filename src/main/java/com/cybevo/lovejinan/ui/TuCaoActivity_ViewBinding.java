/*
 * Connects TuCaoActivity's annotated fields to views found under a root view and sends clicks on
 * the address, submit and record views to its onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the fields and
 * detaches the three listeners. It can run only once; a second call throws IllegalStateException.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class TuCaoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuCaoActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0906e4;

  private View view7f0906e5;

  private View view7f0906ec;

  @UiThread
  public TuCaoActivity_ViewBinding(TuCaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuCaoActivity_ViewBinding(final TuCaoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.tucao_rgp, "field 'radioGroup'", RadioGroup.class);
    // One required lookup serves both the field and the click binding; the description string
    // names both in any error.
    view = Utils.findRequiredView(source, R.id.tucao_addr, "field 'addrTv' and method 'onClick'");
    target.addrTv = Utils.castView(view, R.id.tucao_addr, "field 'addrTv'", TextView.class);
    view7f0906e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et = Utils.findRequiredViewAsType(source, R.id.tucao_et, "field 'et'", EditText.class);
    target.currentNumTv = Utils.findRequiredViewAsType(source, R.id.tucao_num, "field 'currentNumTv'", TextView.class);
    target.uploadRv = Utils.findRequiredViewAsType(source, R.id.tucao_rv_upload, "field 'uploadRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tucao_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.tucao_btn, "field 'submitBtn'", Button.class);
    view7f0906e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The record view gets only a click listener; no field holds it.
    view = Utils.findRequiredView(source, R.id.tucao_record, "method 'onClick'");
    view7f0906ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TuCaoActivity target = this.target;
    // The cleared target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.addrTv = null;
    target.et = null;
    target.currentNumTv = null;
    target.uploadRv = null;
    target.submitBtn = null;

    // Removing the listeners drops their reference to the target activity.
    view7f0906e4.setOnClickListener(null);
    view7f0906e4 = null;
    view7f0906e5.setOnClickListener(null);
    view7f0906e5 = null;
    view7f0906ec.setOnClickListener(null);
    view7f0906ec = null;

    super.unbind();
  }
}
