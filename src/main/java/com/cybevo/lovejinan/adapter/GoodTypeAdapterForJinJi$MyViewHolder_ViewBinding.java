/*
 * Connects a GoodTypeAdapterForJinJi row holder to its views. The constructor resolves root, img
 * and tv1 inside the row view, and unbind nulls them and the holder reference.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.RoundImageView;

public class GoodTypeAdapterForJinJi$MyViewHolder_ViewBinding implements Unbinder {
  private GoodTypeAdapterForJinJi.MyViewHolder target;

  public GoodTypeAdapterForJinJi$MyViewHolder_ViewBinding(
      GoodTypeAdapterForJinJi.MyViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_good_type_jinji_root, "field 'root'", ConstraintLayout.class);
    // The lookup throws if the view with this id is not a RoundImageView, so the layout must
    // declare that type.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_type_jinji_img, "field 'img'", RoundImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.item_good_type_jinji_tv1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodTypeAdapterForJinJi.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.tv1 = null;
  }
}
