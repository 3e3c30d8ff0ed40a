/*
 * Binds the nine views of a shopping cart row into the holder: the root, image, selection box,
 * name, spec flag, amount, the plus and minus controls and the quantity field. The constructor
 * must receive the inflated item_shop_car view, and unbind then nulls all nine fields. Only one
 * unbind is allowed per binding, since target is cleared on the first.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ShopCarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.MyViewHolder target;

  public ShopCarAdapter$MyViewHolder_ViewBinding(ShopCarAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_shop_car_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_shop_car_img, "field 'img'", ImageView.class);
    target.cbx = Utils.findRequiredViewAsType(source, R.id.item_shop_cbx, "field 'cbx'", CheckBox.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_shop_car_name, "field 'nameTv'", TextView.class);
    target.flagTv = Utils.findRequiredViewAsType(source, R.id.item_shop_car_flag, "field 'flagTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.item_shop_car_money, "field 'moneyTv'", TextView.class);
    // The plus and minus controls and the quantity field use the shop_car_add, shop_car_delete and
    // shop_car_et ids, which lack the item_ prefix the other ids carry.
    target.addTv = Utils.findRequiredViewAsType(source, R.id.shop_car_add, "field 'addTv'", TextView.class);
    target.cutTv = Utils.findRequiredViewAsType(source, R.id.shop_car_delete, "field 'cutTv'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.shop_car_et, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopCarAdapter.MyViewHolder target = this.target;
    // Cleared before the fields are nulled, so a repeat call fails at the null check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.cbx = null;
    target.nameTv = null;
    target.flagTv = null;
    target.moneyTv = null;
    target.addTv = null;
    target.cutTv = null;
    target.editText = null;
  }
}
