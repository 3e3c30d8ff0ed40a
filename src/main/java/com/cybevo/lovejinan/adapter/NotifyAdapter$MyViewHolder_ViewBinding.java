/*
 * Connects a NotifyAdapter.MyViewHolder to the eight views of a notification row and releases them
 * again. The constructor finds each view by id in source and stores it on the holder. unbind
 * clears every one of those fields and can succeed only once per binding.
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

public class NotifyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NotifyAdapter.MyViewHolder target;

  @UiThread
  public NotifyAdapter$MyViewHolder_ViewBinding(NotifyAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The root id is spelled item_notifty_root and is looked up exactly as written. The lookup
    // throws if that id is missing from source or is not a ConstraintLayout.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_notifty_root, "field 'root'", ConstraintLayout.class);
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.item_notify_photo, "field 'photoIv'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_notify_img, "field 'img'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_notify_name, "field 'nameTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.item_notify_sign, "field 'signTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.item_notify_date, "field 'dateTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_notify_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_notify_content, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.root = null;
    target.photoIv = null;
    target.img = null;
    target.nameTv = null;
    target.signTv = null;
    target.dateTv = null;
    target.titleTv = null;
    target.contentTv = null;
  }
}
