/*
 * Binds the five views of one GoodHuoDongAdapter row (a root LinearLayout, the icon, and the
 * title, count and join text views) onto its MyViewHolder, and clears them on unbind. Each view is
 * found by id and cast to the field's type, with an exception naming the field if it is missing or
 * mismatched. unbind keeps a local copy of the target, nulls the stored reference, then nulls each
 * field; a second call throws.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class GoodHuoDongAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodHuoDongAdapter.MyViewHolder target;

  @UiThread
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
  @CallSuper
  public void unbind() {
    GoodHuoDongAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.numTv = null;
    target.joinTv = null;
  }
}
