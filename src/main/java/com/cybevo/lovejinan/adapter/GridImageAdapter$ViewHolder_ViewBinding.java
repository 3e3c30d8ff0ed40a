package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

/**
 * Binds the two ViewHolder fields of GridImageAdapter from its row layout; every view is required.
 */
public class GridImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridImageAdapter.ViewHolder target;

  @UiThread
  public GridImageAdapter$ViewHolder_ViewBinding(GridImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.item_filter_img, "field 'img'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.item_filter_del, "field 'delIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delIv = null;
  }
}
