/*
 * Fills the four view fields of ZhuantiLiveAdapter.MyViewHolder from an item_zhuanti row by id and
 * required class, and nulls them on unbind. A missing id or a view of the wrong class makes the
 * constructor throw, naming the field. A second unbind throws because target is cleared first.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ZhuantiLiveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZhuantiLiveAdapter.MyViewHolder target;

  public ZhuantiLiveAdapter$MyViewHolder_ViewBinding(ZhuantiLiveAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_img, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_title, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_num, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes the null check above reject any repeated call.
    ZhuantiLiveAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.numTv = null;
  }
}
