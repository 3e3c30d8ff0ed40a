/*
 * Looks up the thirteen comment-row views by their layout ids and stores them in the holder's
 * fields, then clears those fields on unbind. Each lookup throws if the id is missing or the view
 * has another type, and the error message names the field. The constructor is marked for the UI
 * thread, and unbind may run only once.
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

public class SuiShouPaiDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It is non-null from construction until unbind, and unbind uses it
   * to tell whether the bindings were already cleared.
   */
  private SuiShouPaiDetailsAdapter.MyViewHolder target;

  @UiThread
  public SuiShouPaiDetailsAdapter$MyViewHolder_ViewBinding(
      SuiShouPaiDetailsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Every field below is required, so a layout without one of these ids fails here, when the
    // holder is created, and not later during a bind.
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
    target.layout_report = Utils.findRequiredViewAsType(source, R.id.layout_report, "field 'layout_report'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuiShouPaiDetailsAdapter.MyViewHolder target = this.target;
    // Because target is set to null just below, a second unbind call reaches this check and
    // throws, and so cannot null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the inflated views.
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
    target.layout_report = null;
  }
}
