/*
 * Fills the four view fields of ZhuantiLiveDetailsAdapter.MyViewHolder from an item_live_list row
 * by id and required class, and nulls them on unbind. Any missing id or mismatched view class
 * makes the constructor throw, naming the field. unbind clears target before the fields, so
 * calling it a second time throws.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ZhuantiLiveDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZhuantiLiveDetailsAdapter.MyViewHolder target;

  public ZhuantiLiveDetailsAdapter$MyViewHolder_ViewBinding(
      ZhuantiLiveDetailsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R.id.item_live_cover, "field 'coverIv'", ImageView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.item_live_status_img, "field 'statusIv'", ImageView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_live_date, "field 'dateTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_live_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking the local copy first lets this.target be nulled before the fields, which makes any
    // repeated unbind fail the null check.
    ZhuantiLiveDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.statusIv = null;
    target.dateTv = null;
    target.titleTv = null;
  }
}
