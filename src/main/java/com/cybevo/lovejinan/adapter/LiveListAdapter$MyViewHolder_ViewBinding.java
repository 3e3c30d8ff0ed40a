/*
 * Looks up the cover image, status image, date text and title text of a LiveListAdapter row by id
 * and stores them in the holder. Unbind nulls all four and may run only once; it throws
 * IllegalStateException if the target was already cleared.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class LiveListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LiveListAdapter.MyViewHolder target;

  public LiveListAdapter$MyViewHolder_ViewBinding(LiveListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R.id.item_live_cover, "field 'coverIv'", ImageView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.item_live_status_img, "field 'statusIv'", ImageView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_live_date, "field 'dateTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_live_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the views makes a repeat call fail the check above.
    this.target = null;

    target.coverIv = null;
    target.statusIv = null;
    target.dateTv = null;
    target.titleTv = null;
  }
}
