/*
 * Wires a GroupGoodsAdapter.ViewHolder to its row views. The constructor looks up five views in
 * the inflated item by id and assigns them into the holder's fields. unbind later sets those
 * fields back to null, and a binding can be unbound only once.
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

public class GroupGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private GroupGoodsAdapter.ViewHolder target;

  @UiThread
  public GroupGoodsAdapter$ViewHolder_ViewBinding(GroupGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, the call fails,
    // and the quoted field name appears in its message.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_shop_root, "field 'root'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_shop_img, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_shop_title, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.item_shop_price, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_shop_num, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the cleanup is never repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.priceTv = null;
    target.numTv = null;
  }
}
