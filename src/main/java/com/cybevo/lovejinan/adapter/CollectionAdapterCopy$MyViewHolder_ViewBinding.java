/*
 * Wires a CollectionAdapterCopy.MyViewHolder to the views in one inflated row and later clears
 * those references. The constructor fills the holder's four view fields from source by id; unbind
 * then nulls them, and may run only once per binding.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.RoundImageView;
import com.cybevo.lovejinan.weight.TagTextView;

public class CollectionAdapterCopy$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private CollectionAdapterCopy.MyViewHolder target;

  @UiThread
  public CollectionAdapterCopy$MyViewHolder_ViewBinding(CollectionAdapterCopy.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_collection_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_collection_img, "field 'img'", RoundImageView.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.item_collection_title, "field 'tagTextView'", TagTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_collection_time, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAdapterCopy.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.tagTextView = null;
    target.timeTv = null;
  }
}
