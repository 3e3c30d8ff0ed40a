/*
 * Connects a user-row holder to its four views. The constructor finds each by id in source and
 * stores it in the holder, throwing if an id is missing or has the wrong class, and unbind nulls
 * those fields and the held target. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.RoundImageView;

public class MakeOrderUsersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MakeOrderUsersAdapter.MyViewHolder target;

  @UiThread
  public MakeOrderUsersAdapter$MyViewHolder_ViewBinding(MakeOrderUsersAdapter.MyViewHolder target,
      View source) {
    // Kept until unbind so that method knows which holder to clear.
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_users_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_usres_iv, "field 'img'", RoundImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_usres_name, "field 'nameTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.item_usres_sign, "field 'signTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeOrderUsersAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.nameTv = null;
    target.signTv = null;
  }
}
