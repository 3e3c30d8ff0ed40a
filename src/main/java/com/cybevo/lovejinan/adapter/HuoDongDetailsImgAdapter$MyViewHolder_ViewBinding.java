package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

/**
 * Binds the one MyViewHolder field of HuoDongDetailsImgAdapter from its row layout; every view is required.
 */
public class HuoDongDetailsImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HuoDongDetailsImgAdapter.MyViewHolder target;

  @UiThread
  public HuoDongDetailsImgAdapter$MyViewHolder_ViewBinding(HuoDongDetailsImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.item_jiandu_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongDetailsImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
