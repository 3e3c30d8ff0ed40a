/*
 * Connects the ten views of an EarnScoreAdapterForMain row holder to the item_good layout and
 * clears them on unbind. The constructor looks up each id in source and assigns it to the holder
 * field of the expected type: the root layout, cover and time-limit images, address and organiser
 * rows with their texts, the title view, the time text and the type text. unbind nulls all of them
 * and throws if called twice.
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

public class EarnScoreAdapterForMain$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder and can tell whether it already ran.
   */
  private EarnScoreAdapterForMain.MyViewHolder target;

  @UiThread
  public EarnScoreAdapterForMain$MyViewHolder_ViewBinding(EarnScoreAdapterForMain.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is absent from source or the view has
    // a different class, so a layout change shows up when the holder is created.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_good_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_img, "field 'img'", ImageView.class);
    target.timeLimitIv = Utils.findRequiredViewAsType(source, R.id.item_good_time_limit, "field 'timeLimitIv'", ImageView.class);
    target.addrLl = Utils.findRequiredViewAsType(source, R.id.item_good_addr_ll, "field 'addrLl'", LinearLayout.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.item_good_addr, "field 'addrTv'", TextView.class);
    target.zzdwLl = Utils.findRequiredViewAsType(source, R.id.item_good_cname_ll, "field 'zzdwLl'", LinearLayout.class);
    target.zzdwTv = Utils.findRequiredViewAsType(source, R.id.item_good_cname, "field 'zzdwTv'", TextView.class);
    // The title id resolves to the app's own TagTextView, so the layout must declare that class at
    // item_good_title.
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.item_good_title, "field 'tagTextView'", TagTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_good_time, "field 'timeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_good_type, "field 'typeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EarnScoreAdapterForMain.MyViewHolder target = this.target;
    // target is nulled on the first call, so a second call fails here.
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
