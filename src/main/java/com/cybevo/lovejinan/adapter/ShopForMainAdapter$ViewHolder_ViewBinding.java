/*
 * Binds five views of a shop item row into ShopForMainAdapter.ViewHolder by view id when it is
 * constructed: the root, the image, and the title, price and use-count texts. Each lookup fails
 * immediately if its view is missing or has another type. unbind sets all five fields to null, and
 * calling it again throws because the first call cleared the target.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ShopForMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopForMainAdapter.ViewHolder target;

  public ShopForMainAdapter$ViewHolder_ViewBinding(ShopForMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_shop_for_main_root, "field 'root'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_shop_for_main_img, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_shop_for_main_title, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.item_shop_for_main_price, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_shop_for_main_num, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopForMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.priceTv = null;
    target.numTv = null;
  }
}
