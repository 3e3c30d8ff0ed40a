/*
 * Connects each field of a comment-row holder to its view in the row layout, and later releases
 * those references. The constructor looks up eleven views by ID in the given source view, casts
 * each one to the field's type and stores it on the holder. unbind reverses this once: it clears
 * the stored holder first and then every field.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ConsultingCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private ConsultingCommentAdapter.MyViewHolder target;

  public ConsultingCommentAdapter$MyViewHolder_ViewBinding(ConsultingCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. ButterKnife's Utils throws, naming the quoted field, when the ID
    // is absent from source or the view is not of the given class, so the row layout must contain
    // all eleven IDs.
    target.photo = Utils.findRequiredViewAsType(source, R.id.item_comm_photo, "field 'photo'", ImageView.class);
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
  public void unbind() {
    ConsultingCommentAdapter.MyViewHolder target = this.target;
    // Because this.target is cleared before the fields are nulled, unbind is single-use, and a
    // repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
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
