/*
 * Connects the four views of one GoodGvAdapter cell (the root layout, the icon and two text views)
 * to its MyViewHolder, and releases them on unbind. Lookups are by id and throw if a view is
 * absent or of another type. unbind nulls its own target before the fields, so calling it twice
 * raises the already-cleared exception.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class GoodGvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodGvAdapter.MyViewHolder target;

  @UiThread
  public GoodGvAdapter$MyViewHolder_ViewBinding(GoodGvAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_good_type_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_type_img, "field 'img'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.item_good_type_tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.item_good_type_tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodGvAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
