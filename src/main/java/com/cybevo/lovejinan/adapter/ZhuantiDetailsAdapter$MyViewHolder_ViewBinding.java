/*
 * Assigns the four views of one channel row, the container, the title, the more link and the
 * nested list, to ZhuantiDetailsAdapter.MyViewHolder's fields by id, and nulls them again on
 * unbind.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ZhuantiDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZhuantiDetailsAdapter.MyViewHolder target;

  @UiThread
  public ZhuantiDetailsAdapter$MyViewHolder_ViewBinding(ZhuantiDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is absent from the row layout or
    // the view found has another class.
    target.ll = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_ll, "field 'll'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_title, "field 'titleTv'", TextView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_more, "field 'moreTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhuantiDetailsAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.titleTv = null;
    target.moreTv = null;
    target.recyclerView = null;
  }
}
