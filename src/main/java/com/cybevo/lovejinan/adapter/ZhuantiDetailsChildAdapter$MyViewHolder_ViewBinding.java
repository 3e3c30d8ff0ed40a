/*
 * Finds the five views of one item row (root, image, title, name and date) by id and assigns them
 * to ZhuantiDetailsChildAdapter.MyViewHolder's fields; unbind clears the stored holder and those
 * fields.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.MLImageView;

public class ZhuantiDetailsChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZhuantiDetailsChildAdapter.MyViewHolder target;

  @UiThread
  public ZhuantiDetailsChildAdapter$MyViewHolder_ViewBinding(
      ZhuantiDetailsChildAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the row layout lacks the id
    // or holds a view of another class there.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_img, "field 'img'", MLImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_title, "field 'titleTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_name, "field 'nameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_date, "field 'dateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuantiDetailsChildAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.nameTv = null;
    target.dateTv = null;
  }
}
