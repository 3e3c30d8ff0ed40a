/*
 * Looks up the five views of one GoodHuoDongAdapter row by id, assigns them to the holder's
 * fields, and sets them back to null in unbind. ButterKnife.bind in MyViewHolder resolves this
 * class from the holder's nested class name.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class GoodHuoDongAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodHuoDongAdapter.MyViewHolder target;

  public GoodHuoDongAdapter$MyViewHolder_ViewBinding(GoodHuoDongAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_good_huodong_root, "field 'root'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_huodong_img, "field 'img'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_good_huodong_title, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_good_huodong_num, "field 'numTv'", TextView.class);
    target.joinTv = Utils.findRequiredViewAsType(source, R.id.item_good_huodong_join, "field 'joinTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodHuoDongAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.numTv = null;
    target.joinTv = null;
  }
}
