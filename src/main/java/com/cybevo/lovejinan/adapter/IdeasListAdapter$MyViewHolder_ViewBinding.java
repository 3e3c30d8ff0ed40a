/*
 * Looks up the title text and the nested RecyclerView of an IdeasListAdapter row by id, stores
 * both in the holder, and nulls them on unbind. Unbind works once; a second call throws
 * IllegalStateException because the target reference is already cleared.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class IdeasListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private IdeasListAdapter.MyViewHolder target;

  public IdeasListAdapter$MyViewHolder_ViewBinding(IdeasListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_ideas_child_title, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_ideas_child_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IdeasListAdapter.MyViewHolder target = this.target;
    // Null here means the bindings were already released by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
  }
}
