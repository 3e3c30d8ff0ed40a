/*
 * Assigns the title TagTextView and the nested RecyclerView of an IdeasAdapter.MyViewHolder by id,
 * and sets both to null on unbind. A second unbind throws IllegalStateException.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.TagTextView;

public class IdeasAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private IdeasAdapter.MyViewHolder target;

  @UiThread
  public IdeasAdapter$MyViewHolder_ViewBinding(IdeasAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws with the field name if the id is missing or the view is not a TagTextView.
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.item_ideas_title, "field 'tagTextView'", TagTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_ideas_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdeasAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTextView = null;
    target.recyclerView = null;
  }
}
