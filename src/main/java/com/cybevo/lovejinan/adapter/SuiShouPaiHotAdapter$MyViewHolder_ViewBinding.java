/*
 * Finds the five views of an activity row by id, stores them in the holder's fields, and sets them
 * back to null on unbind. Each lookup throws when a view is missing or has the wrong type. A
 * second unbind throws because target is already cleared.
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

public class SuiShouPaiHotAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SuiShouPaiHotAdapter.MyViewHolder target;

  @UiThread
  public SuiShouPaiHotAdapter$MyViewHolder_ViewBinding(SuiShouPaiHotAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // All five views are required, so a mismatch between the layout and the holder fails when the
    // holder is constructed.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_good_huodong_root, "field 'root'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_good_huodong_title, "field 'titleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.item_good_huodong_num, "field 'numTv'", TextView.class);
    target.joinTv = Utils.findRequiredViewAsType(source, R.id.item_good_huodong_join, "field 'joinTv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_good_huodong_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuiShouPaiHotAdapter.MyViewHolder target = this.target;
    // This guard relies on target being nulled on the next line, and it is what makes unbind run
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.titleTv = null;
    target.numTv = null;
    target.joinTv = null;
    target.img = null;
  }
}
