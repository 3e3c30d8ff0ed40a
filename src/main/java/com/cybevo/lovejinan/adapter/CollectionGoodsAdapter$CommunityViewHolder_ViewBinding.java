/*
 * Links a CollectionGoodsAdapter.CommunityViewHolder to the five views of an item_shop row and
 * releases them on unbind. The constructor assigns the root, image, title, price and count views
 * by id; unbind nulls them and the stored target.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class CollectionGoodsAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind throws if it is already null.
   */
  private CollectionGoodsAdapter.CommunityViewHolder target;

  @UiThread
  public CollectionGoodsAdapter$CommunityViewHolder_ViewBinding(
      CollectionGoodsAdapter.CommunityViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_shop_root, "field 'root'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_shop_img, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_shop_title, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.item_shop_price, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_shop_num, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionGoodsAdapter.CommunityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the check above rather
    // than running the clearing again.
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.priceTv = null;
    target.numTv = null;
  }
}
