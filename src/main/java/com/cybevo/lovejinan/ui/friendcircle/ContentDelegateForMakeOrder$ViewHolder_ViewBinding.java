/*
 * Connects the view fields of a make-order comment row holder to the views in its inflated layout,
 * and later releases them. The constructor looks up each view by id and writes it into the holder.
 * Unbind drops the link and nulls every field, and it may run only once per binding.
 */
package com.cybevo.lovejinan.ui.friendcircle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.RoundImageView;
import com.lzy.ninegrid.NineGridView;
import com.xl.ratingbar.MyRatingBar;

public class ContentDelegateForMakeOrder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, which uses null to mark
   * the binding as already released.
   */
  private ContentDelegateForMakeOrder.ViewHolder target;

  public ContentDelegateForMakeOrder$ViewHolder_ViewBinding(ContentDelegateForMakeOrder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description if the id is absent from
    // source or the view is not of the requested class.
    target.nineGrid = Utils.findRequiredViewAsType(source, R.id.item_friends_ninegrid, "field 'nineGrid'", NineGridView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.item_friends_jz_video, "field 'jzvdStd'", JzvdStd.class);
    target.layoutImgorvideo = Utils.findRequiredViewAsType(source, R.id.item_friends_rv, "field 'layoutImgorvideo'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.item_users_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_comments_iv, "field 'img'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_comments_name, "field 'nameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_comments_date, "field 'dateTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_comments_content, "field 'contentTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MyRatingBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ContentDelegateForMakeOrder.ViewHolder target = this.target;
    // A second unbind call ends here and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nineGrid = null;
    target.jzvdStd = null;
    target.layoutImgorvideo = null;
    target.root = null;
    target.img = null;
    target.nameTv = null;
    target.dateTv = null;
    target.contentTv = null;
    target.ratingBar = null;
  }
}
