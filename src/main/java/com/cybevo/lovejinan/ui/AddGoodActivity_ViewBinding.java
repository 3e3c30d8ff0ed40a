/*
 * Connects AddGoodActivity's annotated fields to views in its layout by id, and sends clicks on
 * the address view and the submit button to AddGoodActivity.onClick through Butterknife's
 * debouncing listener. The constructor does all lookups at once and keeps the two clickable views,
 * so unbind can remove their listeners and null every bound field.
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

public class AddGoodActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddGoodActivity target;

  private View addrView;

  private View submitView;

  public AddGoodActivity_ViewBinding(AddGoodActivity target) {
    // This form searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodActivity_ViewBinding(final AddGoodActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.add_good_addr, "field 'addrTv' and method 'onClick'");
    target.addrTv = Utils.castView(view, R.id.add_good_addr, "field 'addrTv'", TextView.class);
    addrView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'typeRv'", RecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.add_good_et, "field 'et'", EditText.class);
    target.currentNumTv = Utils.findRequiredViewAsType(source, R.id.add_good_num, "field 'currentNumTv'", TextView.class);
    target.uploadRv = Utils.findRequiredViewAsType(source, R.id.add_good_rv_upload, "field 'uploadRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_good_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.add_good_btn, "field 'submitBtn'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodActivity target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addrTv = null;
    target.typeRv = null;
    target.et = null;
    target.currentNumTv = null;
    target.uploadRv = null;
    target.submitBtn = null;

    // The listeners are removed so these views no longer point back to the activity.
    addrView.setOnClickListener(null);
    addrView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
