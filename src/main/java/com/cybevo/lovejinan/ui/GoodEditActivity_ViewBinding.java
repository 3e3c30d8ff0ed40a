/*
 * Wires GoodEditActivity to its layout through ButterKnife. It finds each required view by id,
 * casts it into the activity's field, and sends clicks on the address text and submit button
 * through DebouncingOnClickListener to the activity's onClick. unbind clears those fields and
 * listeners; a second call throws.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class GoodEditActivity_ViewBinding extends BaseActivity_ViewBinding {


  private GoodEditActivity target;
  private View addrView;
  private View submitView;

  public GoodEditActivity_ViewBinding(GoodEditActivity target) {
    // Binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodEditActivity_ViewBinding(final GoodEditActivity target, View source) {
    super(target, source);
    this.target = target;
    // findRequiredView fails with the given description if the layout lacks this id.
    View addr = Utils.findRequiredView(source, R.id.add_good_addr, "field 'addrTv' and method 'onClick'");
    target.addrTv = Utils.castView(addr, R.id.add_good_addr, "field 'addrTv'", TextView.class);
    this.addrView = addr;
    addr.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'typeRv'", RecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.add_good_et, "field 'et'", EditText.class);
    target.currentNumTv = Utils.findRequiredViewAsType(source, R.id.add_good_num, "field 'currentNumTv'", TextView.class);
    target.uploadRv = Utils.findRequiredViewAsType(source, R.id.add_good_rv_upload, "field 'uploadRv'", RecyclerView.class);
    View submit = Utils.findRequiredView(source, R.id.add_good_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(submit, R.id.add_good_btn, "field 'submitBtn'", Button.class);
    this.submitView = submit;
    submit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodEditActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.addrTv = null;
    target.typeRv = null;
    target.et = null;
    target.currentNumTv = null;
    target.uploadRv = null;
    target.submitBtn = null;

    // Listeners are removed so the views no longer reference the activity.
    addrView.setOnClickListener(null);
    addrView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
