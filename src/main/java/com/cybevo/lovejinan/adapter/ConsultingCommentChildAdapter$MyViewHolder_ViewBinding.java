/*
 * Binds the single text field of a reply-row holder to its view by ID and clears it again on
 * unbind. The lookup throws when the ID is missing from the row layout or the view is not a
 * TextView, and unbind throws if it is called a second time.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ConsultingCommentChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ConsultingCommentChildAdapter.MyViewHolder target;

  public ConsultingCommentChildAdapter$MyViewHolder_ViewBinding(
      ConsultingCommentChildAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_comm_child_tv1, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultingCommentChildAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
  }
}
