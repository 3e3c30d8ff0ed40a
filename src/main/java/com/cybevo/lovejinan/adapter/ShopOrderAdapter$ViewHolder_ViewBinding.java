/*
 * Binds the seven views of a shop order row into ShopOrderAdapter.ViewHolder: the order number,
 * status label, status button, time, money and goods-count texts, and a nested RecyclerView for
 * the order's goods. Each lookup fails at once if the id is missing or the view has another type;
 * the status button is bound as a TextView. unbind sets all seven fields to null and throws
 * IllegalStateException if it is called again after the target has been cleared.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ShopOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopOrderAdapter.ViewHolder target;

  public ShopOrderAdapter$ViewHolder_ViewBinding(ShopOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.noTv = Utils.findRequiredViewAsType(source, R.id.item_shop_order_no, "field 'noTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.item_shop_order_status_tv, "field 'statusTv'", TextView.class);
    target.statusBtn = Utils.findRequiredViewAsType(source, R.id.item_shop_order_status_btn, "field 'statusBtn'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_shop_order_time, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.item_shop_order_money, "field 'moneyTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_shop_order_num, "field 'numTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_shop_order_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noTv = null;
    target.statusTv = null;
    target.statusBtn = null;
    target.timeTv = null;
    target.moneyTv = null;
    target.numTv = null;
    target.recyclerView = null;
  }
}
