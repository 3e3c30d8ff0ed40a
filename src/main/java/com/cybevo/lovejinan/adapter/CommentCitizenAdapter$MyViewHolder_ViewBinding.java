/*
 * Binds the twelve child views of a citizen-comment row to the fields of
 * CommentCitizenAdapter.MyViewHolder by resource id, and clears them again on unbind. The
 * constructor must run before the holder reads any of those fields. unbind reverses it and may be
 * called only once per binding.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.MLImageView;

public class CommentCitizenAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It stays non-null from construction until unbind, and that null
   * state is what marks a binding as already cleared.
   */
  private CommentCitizenAdapter.MyViewHolder target;

  @UiThread
  public CommentCitizenAdapter$MyViewHolder_ViewBinding(CommentCitizenAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row layout, or the view found there is
    // not of the given class, ButterKnife throws. The quoted field name is the label it uses in
    // that error.
    target.photo = Utils.findRequiredViewAsType(source, R.id.item_comm_photo, "field 'photo'", MLImageView.class);
    target.citizenFlagTv = Utils.findRequiredViewAsType(source, R.id.citizen_flag, "field 'citizenFlagTv'", TextView.class);
    target.uName = Utils.findRequiredViewAsType(source, R.id.item_comm_uname, "field 'uName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_comm_content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_comm_time, "field 'time'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.item_comm_zan, "field 'zan'", CheckBox.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.item_comm_del, "field 'del'", ImageView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.item_comm_reply, "field 'reply'", TextView.class);
    target.flagTv = Utils.findRequiredViewAsType(source, R.id.item_comment_flag, "field 'flagTv'", TextView.class);
    target.rvLl = Utils.findRequiredViewAsType(source, R.id.item_comment_ll, "field 'rvLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_comment_rv, "field 'recyclerView'", RecyclerView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.item_comm_child_more, "field 'moreTv'", TextView.class);
  }

  /**
   * Nulls every view field on the holder so it no longer keeps the row's views reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentCitizenAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so any later call hits the check
    // above.
    this.target = null;

    target.photo = null;
    target.citizenFlagTv = null;
    target.uName = null;
    target.content = null;
    target.time = null;
    target.zan = null;
    target.del = null;
    target.reply = null;
    target.flagTv = null;
    target.rvLl = null;
    target.recyclerView = null;
    target.moreTv = null;
  }
}
