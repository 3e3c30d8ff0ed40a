package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

/**
 * Binds the two MyViewHolder fields of CitizenConsultingAdapter from its row layout; every view is required.
 */
public class CitizenConsultingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CitizenConsultingAdapter.MyViewHolder target;

  @UiThread
  public CitizenConsultingAdapter$MyViewHolder_ViewBinding(CitizenConsultingAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_consulting_root, "field 'root'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_consulting_title, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitizenConsultingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.titleTv = null;
  }
}
