package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

/**
 * Binds SuiShouPaiEditActivity's views and routes the address and submit clicks to its onClick.
 */
public class SuiShouPaiEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SuiShouPaiEditActivity target;

  private View viewAddSuishoupaiAddr;
  private View viewAddSuishoupaiBtn;

  @UiThread
  public SuiShouPaiEditActivity_ViewBinding(SuiShouPaiEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuiShouPaiEditActivity_ViewBinding(final SuiShouPaiEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.add_suishoupai_rv_type, "field 'typeRv'", RecyclerView.class);
    target.uploadRv = Utils.findRequiredViewAsType(source, R.id.add_suishoupai_rv_upload, "field 'uploadRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_suishoupai_addr, "field 'addrTv' and method 'onClick'");
    target.addrTv = Utils.castView(view, R.id.add_suishoupai_addr, "field 'addrTv'", TextView.class);
    viewAddSuishoupaiAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.currentNumTv = Utils.findRequiredViewAsType(source, R.id.add_suishoupai_num, "field 'currentNumTv'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.add_suishoupai_et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_suishoupai_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.add_suishoupai_btn, "field 'submitBtn'", Button.class);
    viewAddSuishoupaiBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuiShouPaiEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeRv = null;
    target.uploadRv = null;
    target.addrTv = null;
    target.currentNumTv = null;
    target.et = null;
    target.submitBtn = null;

    viewAddSuishoupaiAddr.setOnClickListener(null);
    viewAddSuishoupaiAddr = null;
    viewAddSuishoupaiBtn.setOnClickListener(null);
    viewAddSuishoupaiBtn = null;

    super.unbind();
  }
}
