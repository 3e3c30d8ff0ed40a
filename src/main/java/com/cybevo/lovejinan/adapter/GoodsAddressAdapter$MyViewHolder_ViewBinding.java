/*
 * Connects a GoodsAddressAdapter row holder to its three text views. The constructor finds them by
 * id inside the row view and stores them on the holder, and unbind clears them and the holder
 * reference.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class GoodsAddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsAddressAdapter.MyViewHolder target;

  public GoodsAddressAdapter$MyViewHolder_ViewBinding(GoodsAddressAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.addressTv = Utils.findRequiredViewAsType(source, R.id.item_product_details_address, "field 'addressTv'", TextView.class);
    target.naviTv = Utils.findRequiredViewAsType(source, R.id.item_product_details_navi, "field 'naviTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.item_product_details_tel, "field 'telTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsAddressAdapter.MyViewHolder target = this.target;
    // Once target is null, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTv = null;
    target.naviTv = null;
    target.telTv = null;
  }
}
