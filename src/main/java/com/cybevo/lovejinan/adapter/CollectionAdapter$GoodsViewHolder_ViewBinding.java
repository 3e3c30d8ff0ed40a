/*
 * Fills the five view fields of CollectionAdapter.GoodsViewHolder from an item_shop row; the root
 * of that row is a LinearLayout. ButterKnife.bind in the holder's constructor finds this class by
 * name. unbind() nulls the fields, and a repeated call throws.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class CollectionAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private CollectionAdapter.GoodsViewHolder target;

  public CollectionAdapter$GoodsViewHolder_ViewBinding(CollectionAdapter.GoodsViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, and the quoted text names the field in that
    // error.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_shop_root, "field 'root'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_shop_img, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_shop_title, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.item_shop_price, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_shop_num, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionAdapter.GoodsViewHolder target = this.target;
    // target is null after the first unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.priceTv = null;
    target.numTv = null;
  }
}
