/*
 * Binds the eight views of a HomePageCommentsAdapter row to the holder's fields by resource id:
 * avatar, nickname, bio, comment text, time, and the linked-item block with its image and title.
 * unbind clears them again, but works only once: it nulls target first, so a repeat call throws
 * IllegalStateException.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class HomePageCommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomePageCommentsAdapter.MyViewHolder target;

  public HomePageCommentsAdapter$MyViewHolder_ViewBinding(HomePageCommentsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw at construction with the
    // quoted field name in the message.
    target.photo = Utils.findRequiredViewAsType(source, R.id.item_homepage_comments_iv, "field 'photo'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_homepage_comments_name, "field 'nameTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.item_homepage_comments_sign, "field 'signTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_homepage_comments_content, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_homepage_comments_time, "field 'timeTv'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.item_homepage_ll, "field 'll'", LinearLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.item_homepage_comments_iv2, "field 'iv2'", ImageView.class);
    target.content2Tv = Utils.findRequiredViewAsType(source, R.id.item_homepage_comments_content2, "field 'content2Tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageCommentsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.nameTv = null;
    target.signTv = null;
    target.contentTv = null;
    target.timeTv = null;
    target.ll = null;
    target.iv2 = null;
    target.content2Tv = null;
  }
}
