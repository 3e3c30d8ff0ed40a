/*
 * Looks up each view that ZhuantiHuodongAdapter.MyViewHolder needs from the inflated row and
 * stores it in the holder's package-visible fields, then clears those fields again on unbind. The
 * constructor does every lookup at once, so the row layout must contain each listed id with a
 * matching view class. If one is missing or of another type, Utils.findRequiredViewAsType fails
 * and names the quoted field. unbind works once per binding: it nulls target first and throws on
 * any later call.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.TagTextView;

public class ZhuantiHuodongAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZhuantiHuodongAdapter.MyViewHolder target;

  /**
   * Each line pairs one layout id with one holder field and its expected class. Renaming a field
   * or an id on one side means changing the matching line here too.
   */
  public ZhuantiHuodongAdapter$MyViewHolder_ViewBinding(ZhuantiHuodongAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_good_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_img, "field 'img'", ImageView.class);
    target.timeLimitIv = Utils.findRequiredViewAsType(source, R.id.item_good_time_limit, "field 'timeLimitIv'", ImageView.class);
    target.addrLl = Utils.findRequiredViewAsType(source, R.id.item_good_addr_ll, "field 'addrLl'", LinearLayout.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.item_good_addr, "field 'addrTv'", TextView.class);
    target.zzdwLl = Utils.findRequiredViewAsType(source, R.id.item_good_cname_ll, "field 'zzdwLl'", LinearLayout.class);
    target.zzdwTv = Utils.findRequiredViewAsType(source, R.id.item_good_cname, "field 'zzdwTv'", TextView.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.item_good_title, "field 'tagTextView'", TagTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_good_time, "field 'timeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_good_type, "field 'typeTv'", TextView.class);
    target.jnumTv = Utils.findRequiredViewAsType(source, R.id.item_good_j_num, "field 'jnumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are nulled, so a repeated
    // unbind hits the null check and throws instead of clearing twice.
    ZhuantiHuodongAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views once unbinding is
    // done.
    target.root = null;
    target.img = null;
    target.timeLimitIv = null;
    target.addrLl = null;
    target.addrTv = null;
    target.zzdwLl = null;
    target.zzdwTv = null;
    target.tagTextView = null;
    target.timeTv = null;
    target.typeTv = null;
    target.jnumTv = null;
  }
}
