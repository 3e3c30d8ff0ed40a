/*
 * Connects a GoodMineGvAdapter row holder to the views of its row layout. The constructor fills
 * the holder's img, tv1 and tv2 fields from the row view, and unbind clears them again, so unbind
 * can run only once per binding.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class GoodMineGvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodMineGvAdapter.MyViewHolder target;

  public GoodMineGvAdapter$MyViewHolder_ViewBinding(GoodMineGvAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view has another type, so the
    // layout must hold all three.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_mine_gv_img, "field 'img'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.item_good_mine_gv_tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.item_good_mine_gv_tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodMineGvAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
