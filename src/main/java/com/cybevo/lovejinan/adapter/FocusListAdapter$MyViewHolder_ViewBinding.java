/*
 * Wires the four views of one FocusListAdapter row into its MyViewHolder and later releases them.
 * The constructor resolves each view by id from the row and stores it on the holder. unbind clears
 * the holder's fields and its own reference, so it may run only once per binding.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class FocusListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FocusListAdapter.MyViewHolder target;

  @UiThread
  public FocusListAdapter$MyViewHolder_ViewBinding(FocusListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is missing from the
    // row or the view found there is of another type.
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.item_focus_photo, "field 'photoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_focus_name, "field 'nameTv'", TextView.class);
    target.bioTv = Utils.findRequiredViewAsType(source, R.id.item_focus_bio, "field 'bioTv'", TextView.class);
    target.cbx = Utils.findRequiredViewAsType(source, R.id.item_focus_cbx, "field 'cbx'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.nameTv = null;
    target.bioTv = null;
    target.cbx = null;
  }
}
