/*
 * Binds a CollectionGroupAdapter.CommunityViewHolder to the root, image, title and time views of
 * an item_group row, and clears them again on unbind.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.MLImageView;

public class CollectionGroupAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also marks whether the bindings are live.
   */
  private CollectionGroupAdapter.CommunityViewHolder target;

  @UiThread
  public CollectionGroupAdapter$CommunityViewHolder_ViewBinding(
      CollectionGroupAdapter.CommunityViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_group_root, "field 'root'", ConstraintLayout.class);
    // The image is looked up as an MLImageView; a view of another type under this id makes the
    // lookup throw, naming field 'img'.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_group_img, "field 'img'", MLImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_group_title, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_group_time, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionGroupAdapter.CommunityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.timeTv = null;
  }
}
