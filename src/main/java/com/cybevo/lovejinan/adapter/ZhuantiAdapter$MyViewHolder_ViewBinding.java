/*
 * Binds the root layout, image, title and number views of one item_zhuanti row to
 * ZhuantiAdapter.MyViewHolder by id lookup, and nulls them in unbind.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ZhuantiAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZhuantiAdapter.MyViewHolder target;

  public ZhuantiAdapter$MyViewHolder_ViewBinding(ZhuantiAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The root is fetched as a ConstraintLayout, so the lookup throws if that id names a different
    // view class.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_img, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_title, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_num, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuantiAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat unbind finds target null and throws, so each binding is cleared once.
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.numTv = null;
  }
}
