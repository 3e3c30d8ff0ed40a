/*
 * Assigns the title TextView and the nested RecyclerView of an IdeasChildAdapter.MyViewHolder by
 * id, and sets both to null on unbind. Because the stored holder is cleared first, a second unbind
 * throws IllegalStateException.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class IdeasChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private IdeasChildAdapter.MyViewHolder target;

  @UiThread
  public IdeasChildAdapter$MyViewHolder_ViewBinding(IdeasChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not the expected class.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_ideas_child_title, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_ideas_child_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdeasChildAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
  }
}
