/*
 * Binds the six view fields of a donation ranking row holder to views found by ID in the row, and
 * clears them on unbind. Each lookup throws, naming the field, when the ID is absent or the view
 * has another type; the avatar must be a RoundImageView. Calling unbind twice throws, because the
 * first call nulls the stored holder.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.RoundImageView;

public class DonateBillBoardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DonateBillBoardAdapter.MyViewHolder target;

  public DonateBillBoardAdapter$MyViewHolder_ViewBinding(DonateBillBoardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.item_donate_billboard_uphoto, "field 'img'", RoundImageView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.item_donate_billboard_no, "field 'noTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_donate_billboard_name, "field 'nameTv'", TextView.class);
    target.bioTv = Utils.findRequiredViewAsType(source, R.id.item_donate_billboard_bio, "field 'bioTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_donate_billboard_num, "field 'numTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.item_donate_billboard_total, "field 'totalTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DonateBillBoardAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above catches any repeat call.
    this.target = null;

    target.img = null;
    target.noTv = null;
    target.nameTv = null;
    target.bioTv = null;
    target.numTv = null;
    target.totalTv = null;
  }
}
