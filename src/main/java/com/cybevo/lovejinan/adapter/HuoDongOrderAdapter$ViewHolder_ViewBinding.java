/*
 * Looks up each view of a HuoDongOrderAdapter.ViewHolder row by its id and assigns it to the
 * holder's matching field, then sets those fields back to null on unbind. The constructor does
 * every lookup at once. unbind can succeed only once per binding object, and afterwards the
 * holder's view fields are null.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class HuoDongOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is what marks the binding as
   * already cleared.
   */
  private HuoDongOrderAdapter.ViewHolder target;

  @UiThread
  public HuoDongOrderAdapter$ViewHolder_ViewBinding(HuoDongOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view is not of
    // the given class. A layout change therefore fails here and does not leave a null field to
    // fail later.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_huodong_order_root, "field 'root'", ConstraintLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_huodong_order_img, "field 'img'", ImageView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.item_huodong_order_no, "field 'noTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_huodong_order_title, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_huodong_order_time, "field 'timeTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.item_huodong_order_addr, "field 'addrTv'", TextView.class);
    target.btnRv = Utils.findRequiredViewAsType(source, R.id.item_huodong_rv, "field 'btnRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongOrderAdapter.ViewHolder target = this.target;
    // A second call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.noTv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.addrTv = null;
    target.btnRv = null;
  }
}
