/*
 * Assigns a HuoDongTongjiAdapter.MyViewHolder's image and two text fields from the row view by id,
 * and sets them back to null on unbind. unbind can succeed only once per binding object, because
 * the stored holder is cleared before the fields.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class HuoDongTongjiAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HuoDongTongjiAdapter.MyViewHolder target;

  @UiThread
  public HuoDongTongjiAdapter$MyViewHolder_ViewBinding(HuoDongTongjiAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent or the view belongs to another
    // class.
    target.img = Utils.findRequiredViewAsType(source, R.id.hd_tongji_img, "field 'img'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.hd_tongji_tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.hd_tongji_tv2, "field 'tv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongTongjiAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
