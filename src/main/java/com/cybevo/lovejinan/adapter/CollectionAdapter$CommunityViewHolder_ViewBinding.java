/*
 * Fills the four view fields of CollectionAdapter.CommunityViewHolder from an item_group row,
 * using the item_group ids and an MLImageView for the picture. ButterKnife.bind in the holder's
 * constructor finds this class by name. unbind() clears the fields and may run only once.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.MLImageView;

public class CollectionAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
  private CollectionAdapter.CommunityViewHolder target;

  public CollectionAdapter$CommunityViewHolder_ViewBinding(CollectionAdapter.CommunityViewHolder target, View source
      ) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // quoted text names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_group_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_group_img, "field 'img'", MLImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_group_title, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_group_time, "field 'timeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionAdapter.CommunityViewHolder target = this.target;
    // Only the first unbind() finds a non-null target; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.timeTv = null;
  }
}
