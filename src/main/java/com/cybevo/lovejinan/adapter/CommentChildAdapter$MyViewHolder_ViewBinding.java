/*
 * Binds the one text field of a reply row holder by id, and nulls it on unbind. A second unbind
 * finds the target already cleared and throws.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class CommentChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommentChildAdapter.MyViewHolder target;

  @UiThread
  public CommentChildAdapter$MyViewHolder_ViewBinding(CommentChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Required and typed lookup, so a missing or mismatched view fails at bind time.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_comm_child_tv1, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentChildAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
  }
}
