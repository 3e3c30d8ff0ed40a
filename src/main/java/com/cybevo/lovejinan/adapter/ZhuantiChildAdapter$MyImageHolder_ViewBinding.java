/*
 * Looks up the five views of one image row by id in the row view and stores them in the holder's
 * fields, so ZhuantiChildAdapter.MyImageHolder can fill them; unbind later clears those fields and
 * the stored holder.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.MLImageView;

public class ZhuantiChildAdapter$MyImageHolder_ViewBinding implements Unbinder {
  private ZhuantiChildAdapter.MyImageHolder target;

  @UiThread
  public ZhuantiChildAdapter$MyImageHolder_ViewBinding(ZhuantiChildAdapter.MyImageHolder target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field when no view has this id or the view is not
    // of the given class, so each of these ids must exist in the row layout with a matching type.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_img, "field 'img'", MLImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_title, "field 'titleTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_name, "field 'nameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_zhuanti_details_date, "field 'dateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuantiChildAdapter.MyImageHolder target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.titleTv = null;
    target.nameTv = null;
    target.dateTv = null;
  }
}
