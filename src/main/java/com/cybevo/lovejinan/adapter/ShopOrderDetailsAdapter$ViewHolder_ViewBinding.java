/*
 * Looks up each view of a goods row for order details by id and stores it in the matching field of
 * a ShopOrderDetailsAdapter.ViewHolder, then clears those fields again in unbind. The constructor
 * has to run before the holder reads any of its fields, and unbind is meant to run once per
 * instance.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ShopOrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private ShopOrderDetailsAdapter.ViewHolder target;

  @UiThread
  public ShopOrderDetailsAdapter$ViewHolder_ViewBinding(ShopOrderDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // found is not of the given class.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_shop_order_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_shop_order_content_img, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_shop_order_content_title, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.item_shop_order_content_price, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_shop_order_content_num, "field 'numTv'", TextView.class);
    target.guigeTv = Utils.findRequiredViewAsType(source, R.id.item_shop_order_content_guige, "field 'guigeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailsAdapter.ViewHolder target = this.target;
    // A repeated unbind stops here with an exception instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.priceTv = null;
    target.numTv = null;
    target.guigeTv = null;
  }
}
