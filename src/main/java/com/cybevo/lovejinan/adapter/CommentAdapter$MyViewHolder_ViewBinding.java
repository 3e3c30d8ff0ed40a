/*
 * Binds the twelve view fields of a comment row holder to views looked up by id in the inflated
 * comment layout, and nulls them again on unbind. Binding must happen before the holder reads any
 * field. unbind clears the stored target first, so a second call throws instead of clearing twice.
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

public class CommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.MyViewHolder target;

  @UiThread
  public CommentAdapter$MyViewHolder_ViewBinding(CommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required and typed: a missing id or a view of the wrong class fails here
    // rather than as a null field later.
    target.photo = Utils.findRequiredViewAsType(source, R.id.item_comm_photo, "field 'photo'", MLImageView.class);
    target.citizenFlagTv = Utils.findRequiredViewAsType(source, R.id.citizen_flag, "field 'citizenFlagTv'", TextView.class);
    target.uName = Utils.findRequiredViewAsType(source, R.id.item_comm_uname, "field 'uName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.item_comm_content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_comm_time, "field 'time'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.item_comm_zan, "field 'zan'", CheckBox.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.item_comm_del, "field 'del'", ImageView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.item_comm_reply, "field 'reply'", TextView.class);
    target.rvLl = Utils.findRequiredViewAsType(source, R.id.item_comment_rv_ll, "field 'rvLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_comment_rv, "field 'recyclerView'", RecyclerView.class);
    target.replyNumTv = Utils.findRequiredViewAsType(source, R.id.item_comment_reply_num, "field 'replyNumTv'", TextView.class);
    target.flagTv = Utils.findRequiredViewAsType(source, R.id.item_comment_flag, "field 'flagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran once, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.citizenFlagTv = null;
    target.uName = null;
    target.content = null;
    target.time = null;
    target.zan = null;
    target.del = null;
    target.reply = null;
    target.rvLl = null;
    target.recyclerView = null;
    target.replyNumTv = null;
    target.flagTv = null;
  }
}
