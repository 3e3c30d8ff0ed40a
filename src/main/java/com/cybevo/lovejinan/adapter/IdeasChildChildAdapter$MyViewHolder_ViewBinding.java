/*
 * Fills the view holder's title text and "more" icon fields from the row view by resource id, and
 * clears them again on unbind. The constructor does the lookups, and each description string names
 * the field in the error raised if a lookup fails. Unbind may run only once: a second call finds
 * the target already null and throws.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class IdeasChildChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private IdeasChildChildAdapter.MyViewHolder target;

  public IdeasChildChildAdapter$MyViewHolder_ViewBinding(IdeasChildChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_ideas_child_child_title, "field 'titleTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.item_ideas_child_child_more, "field 'moreIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdeasChildChildAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran. The field is cleared before the views so that any
    // repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.moreIv = null;
  }
}
