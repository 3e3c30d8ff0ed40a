/*
 * Binds the root layout and checkbox of a time row into a ShopCarTimeAdapter.ViewHolder by view
 * id, and fails if either view is missing or has another type. unbind sets both fields to null and
 * throws if it is called a second time.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ShopCarTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCarTimeAdapter.ViewHolder target;

  public ShopCarTimeAdapter$ViewHolder_ViewBinding(ShopCarTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_shop_car_time_root, "field 'root'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_shop_car_time_cbx, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ShopCarTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.checkBox = null;
  }
}
