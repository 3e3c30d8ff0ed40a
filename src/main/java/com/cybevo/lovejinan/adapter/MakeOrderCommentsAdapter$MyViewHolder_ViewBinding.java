/*
 * Connects a comments-row holder to its views. The constructor looks up six views in the row by id
 * and stores them in the holder's fields, and unbind clears those fields again. The binding keeps
 * the holder in target between the two calls, so unbind can run only once per binding.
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
import com.cybevo.lovejinan.weight.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

public class MakeOrderCommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MakeOrderCommentsAdapter.MyViewHolder target;

  @UiThread
  public MakeOrderCommentsAdapter$MyViewHolder_ViewBinding(MakeOrderCommentsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and it names the field in the message. A layout missing any of these ids
    // therefore fails as soon as the holder is created.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_users_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_comments_iv, "field 'img'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_comments_name, "field 'nameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_comments_date, "field 'dateTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_comments_content, "field 'contentTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MyRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeOrderCommentsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.nameTv = null;
    target.dateTv = null;
    target.contentTv = null;
    target.ratingBar = null;
  }
}
