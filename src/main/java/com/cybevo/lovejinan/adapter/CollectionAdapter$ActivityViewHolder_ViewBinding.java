/*
 * Fills the view fields of CollectionAdapter.ActivityViewHolder from an inflated item_good row,
 * and clears them again on request. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's binary name plus "_ViewBinding". Each of the ten views is then looked up by id
 * under the row root, and a missing or wrongly typed view makes the lookup throw. unbind() nulls
 * every field and may be called only once.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.TagTextView;

public class CollectionAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind() so that a repeated call is caught.
   */
  private CollectionAdapter.ActivityViewHolder target;

  public CollectionAdapter$ActivityViewHolder_ViewBinding(CollectionAdapter.ActivityViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent from the row
    // or the view has another class.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_good_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_img, "field 'img'", ImageView.class);
    target.timeLimitIv = Utils.findRequiredViewAsType(source, R.id.item_good_time_limit, "field 'timeLimitIv'", ImageView.class);
    target.addrLl = Utils.findRequiredViewAsType(source, R.id.item_good_addr_ll, "field 'addrLl'", LinearLayout.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.item_good_addr, "field 'addrTv'", TextView.class);
    target.zzdwLl = Utils.findRequiredViewAsType(source, R.id.item_good_cname_ll, "field 'zzdwLl'", LinearLayout.class);
    target.zzdwTv = Utils.findRequiredViewAsType(source, R.id.item_good_cname, "field 'zzdwTv'", TextView.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.item_good_title, "field 'tagTextView'", TagTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_good_time, "field 'timeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_good_type, "field 'typeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionAdapter.ActivityViewHolder target = this.target;
    // target is already null on a second call, which is why a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are cleared, so the holder keeps no references into the row's views.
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
  }
}
