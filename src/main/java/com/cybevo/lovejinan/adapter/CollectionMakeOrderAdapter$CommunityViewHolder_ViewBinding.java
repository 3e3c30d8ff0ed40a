/*
 * Connects a CollectionMakeOrderAdapter.CommunityViewHolder to the eleven views of an
 * item_make_order row and nulls them on unbind. The constructor fills the root, the two images,
 * the address and cname lines with their texts, and the title, time, type and end views. A missing
 * id or a wrong view type stops binding with an exception naming the field.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.TagTextView;

public class CollectionMakeOrderAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder only until unbind and is null afterwards.
   */
  private CollectionMakeOrderAdapter.CommunityViewHolder target;

  @UiThread
  public CollectionMakeOrderAdapter$CommunityViewHolder_ViewBinding(
      CollectionMakeOrderAdapter.CommunityViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_good_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_img, "field 'img'", ImageView.class);
    target.timeLimitIv = Utils.findRequiredViewAsType(source, R.id.item_good_time_limit, "field 'timeLimitIv'", ImageView.class);
    // Each container and its inner text view are bound separately; the adapter hides zzdwLl as a
    // whole rather than only its text.
    target.addrLl = Utils.findRequiredViewAsType(source, R.id.item_good_addr_ll, "field 'addrLl'", LinearLayout.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.item_good_addr, "field 'addrTv'", TextView.class);
    target.zzdwLl = Utils.findRequiredViewAsType(source, R.id.item_good_cname_ll, "field 'zzdwLl'", LinearLayout.class);
    target.zzdwTv = Utils.findRequiredViewAsType(source, R.id.item_good_cname, "field 'zzdwTv'", TextView.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.item_good_title, "field 'tagTextView'", TagTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_good_time, "field 'timeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_good_type, "field 'typeTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.item_good_end, "field 'endTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionMakeOrderAdapter.CommunityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw at the check above; the fields are then
    // cleared so the holder keeps no views.
    this.target = null;

    target.root = null;
    target.img = null;
    target.timeLimitIv = null;
    target.addrLl = null;
    target.addrTv = null;
    target.zzdwLl = null;
    target.zzdwTv = null;
    target.tagTextView = null;
    target.timeTv = null;
    target.typeTv = null;
    target.endTv = null;
  }
}
