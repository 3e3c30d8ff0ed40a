/*
 * Binds the root layout, checkbox and date text of a date row into a ShopCarDateAdapter.ViewHolder
 * by view id as soon as it is constructed. Each lookup fails at once if its view is missing from
 * the row or has another type.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ShopCarDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCarDateAdapter.ViewHolder target;

  public ShopCarDateAdapter$ViewHolder_ViewBinding(ShopCarDateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_shop_car_date_root, "field 'root'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_shop_car_date_cbx, "field 'checkBox'", CheckBox.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.item_shop_car_date_tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCarDateAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.checkBox = null;
    target.tv = null;
  }
}
