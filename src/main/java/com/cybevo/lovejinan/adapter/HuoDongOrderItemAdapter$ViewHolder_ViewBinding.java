/*
 * Assigns the single text view of a HuoDongOrderItemAdapter.ViewHolder by id and clears it on
 * unbind. Because the stored holder is set to null first, a second unbind throws.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class HuoDongOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuoDongOrderItemAdapter.ViewHolder target;

  @UiThread
  public HuoDongOrderItemAdapter$ViewHolder_ViewBinding(HuoDongOrderItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming field 'tv', if the id is missing or the view is not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.item_huodong_item_tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuoDongOrderItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
