/*
 * Connects a GoodTypeAdapter row holder to its views. The constructor resolves root, img, tv1 and
 * tv2 by id inside the row view and stores them on the holder. unbind sets all four back to null
 * and drops the holder reference.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class GoodTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodTypeAdapter.MyViewHolder target;

  public GoodTypeAdapter$MyViewHolder_ViewBinding(GoodTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_good_type_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_type_img, "field 'img'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.item_good_type_tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.item_good_type_tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodTypeAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
