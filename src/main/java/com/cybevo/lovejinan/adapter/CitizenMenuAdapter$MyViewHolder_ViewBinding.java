package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

/**
 * Binds the three MyViewHolder fields of CitizenMenuAdapter from its row layout; every view is required.
 */
public class CitizenMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CitizenMenuAdapter.MyViewHolder target;

  @UiThread
  public CitizenMenuAdapter$MyViewHolder_ViewBinding(CitizenMenuAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_citizen_img, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_citizen_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitizenMenuAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
  }
}
