/*
 * Binds the eight child views of a reply row to the fields of CommentDetailsAdapter.MyViewHolder
 * by resource id, and clears them on unbind. The constructor must finish before setData reads the
 * fields, and unbind may run only once.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class CommentDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. A null value means unbind has already run.
   */
  private CommentDetailsAdapter.MyViewHolder target;

  @UiThread
  public CommentDetailsAdapter$MyViewHolder_ViewBinding(CommentDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, and the message names the
    // quoted field.
    target.photo = Utils.findRequiredViewAsType(source, R.id.item_comm_photo, "field 'photo'", ImageView.class);
    target.uName = Utils.findRequiredViewAsType(source, R.id.item_comm_uname, "field 'uName'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_comm_content, "field 'contentTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_comm_time, "field 'time'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.item_comm_zan, "field 'zan'", CheckBox.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.item_comm_del, "field 'del'", ImageView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.item_comm_reply, "field 'reply'", TextView.class);
    target.flagTv = Utils.findRequiredViewAsType(source, R.id.item_comment_flag, "field 'flagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailsAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.uName = null;
    target.contentTv = null;
    target.time = null;
    target.zan = null;
    target.del = null;
    target.reply = null;
    target.flagTv = null;
  }
}
