/*
 * Fills the view fields of CollectionActivityAdapter.CommunityViewHolder from an inflated
 * item_good row, and clears them again on request. ButterKnife.bind(this, view) in the holder's
 * constructor finds this class by the holder's binary name plus "_ViewBinding" and calls its
 * constructor. Each field is looked up by id under the row's root view. unbind() may run only once
 * for each binding.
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

public class CollectionActivityAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind() so that a second call can be detected.
   */
  private CollectionActivityAdapter.CommunityViewHolder target;

  /**
   * Looks up all ten views with the given source view as the search root; if any view cannot be
   * bound, construction fails before the holder is usable.
   */
  public CollectionActivityAdapter$CommunityViewHolder_ViewBinding(
      CollectionActivityAdapter.CommunityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the class given;
    // the quoted text names the field in that error.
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
    CollectionActivityAdapter.CommunityViewHolder target = this.target;
    // A second unbind() lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is dropped first, so this binding stops referring to it even though it then
    // clears the holder's fields.
    this.target = null;

    // Every bound field is nulled so the holder no longer points into the view tree it was bound
    // to.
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
