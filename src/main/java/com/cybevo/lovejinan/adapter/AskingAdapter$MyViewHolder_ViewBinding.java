/*
 * Connects the seven views of a survey row to the holder's fields and later releases them. The
 * constructor resolves each id with Utils.findRequiredViewAsType, which throws with the quoted
 * field name if a view is absent or has the wrong class, so the layout must contain every id.
 * unbind() nulls the stored holder before clearing each view field, so only the first call
 * succeeds and a repeat throws IllegalStateException.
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
import com.cybevo.lovejinan.weight.TagTextView;

public class AskingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AskingAdapter.MyViewHolder target;

  @UiThread
  public AskingAdapter$MyViewHolder_ViewBinding(AskingAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_asking_root, "field 'root'", ConstraintLayout.class);
    // The image id is item_usres_iv rather than an item_asking id, so the layout must use exactly
    // that name.
    target.img = Utils.findRequiredViewAsType(source, R.id.item_usres_iv, "field 'img'", ImageView.class);
    target.timeoutIv = Utils.findRequiredViewAsType(source, R.id.item_asking_timeout, "field 'timeoutIv'", ImageView.class);
    target.zzdwTv = Utils.findRequiredViewAsType(source, R.id.item_asking_cname, "field 'zzdwTv'", TextView.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.item_asking_title, "field 'tagTextView'", TagTextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_asking_time, "field 'timeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.item_asking_type, "field 'typeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.img = null;
    target.timeoutIv = null;
    target.zzdwTv = null;
    target.tagTextView = null;
    target.timeTv = null;
    target.typeTv = null;
  }
}
