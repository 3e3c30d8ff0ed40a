/*
 * Connects the ten views of an FGEarnScoreAdapter row holder to the shared item_good layout and
 * clears them on unbind. The constructor looks up each id in source and stores it in the holder
 * field of the expected class: root, cover and time-limit images, address and organiser rows with
 * their texts, the TagTextView title, the time text and the type text. unbind nulls them all and
 * rejects a second call.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.TagTextView;

public class FGEarnScoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, and its null value marks the binding as cleared.
   */
  private FGEarnScoreAdapter.MyViewHolder target;

  @UiThread
  public FGEarnScoreAdapter$MyViewHolder_ViewBinding(FGEarnScoreAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view has another class,
    // so a mismatched layout fails when the holder is built.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_good_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_img, "field 'img'", ImageView.class);
    target.timeLimitIv = Utils.findRequiredViewAsType(source, R.id.item_good_time_limit, "field 'timeLimitIv'", ImageView.class);
    target.addrLl = Utils.findRequiredViewAsType(source, R.id.item_good_addr_ll, "field 'addrLl'", LinearLayout.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.item_good_addr, "field 'addrTv'", TextView.class);
    target.zzdwLl = Utils.findRequiredViewAsType(source, R.id.item_good_cname_ll, "field 'zzdwLl'", LinearLayout.class);
    target.zzdwTv = Utils.findRequiredViewAsType(source, R.id.item_good_cname, "field 'zzdwTv'", TextView.class);
    // item_good_title must be a TagTextView in the layout for this typed lookup to succeed.
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.item_good_title, "field 'tagTextView'", TagTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_good_time, "field 'timeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_good_type, "field 'typeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FGEarnScoreAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
