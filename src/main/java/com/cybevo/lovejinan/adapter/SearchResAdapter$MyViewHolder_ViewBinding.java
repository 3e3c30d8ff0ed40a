/*
 * Binds the three views of a search result row into the holder's fields and clears them again on
 * unbind. The constructor must run with the inflated row as source before the holder uses those
 * fields; after unbind the fields are null and this binding cannot be reused.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.RoundImageView;
import com.cybevo.lovejinan.weight.TagTextView;

public class SearchResAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchResAdapter.MyViewHolder target;

  public SearchResAdapter$MyViewHolder_ViewBinding(SearchResAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing or
    // mistyped view fails here, with the quoted field name in the error.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_search_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_search_res_img, "field 'img'", RoundImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_search_res_title, "field 'titleTv'", TagTextView.class);
  }

  @Override
  public void unbind() {
    SearchResAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
  }
}
