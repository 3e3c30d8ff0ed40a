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
 * Binds the three MyViewHolder fields of GroupAskingAdapter from its row layout; every view is required.
 */
public class GroupAskingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupAskingAdapter.MyViewHolder target;

  @UiThread
  public GroupAskingAdapter$MyViewHolder_ViewBinding(GroupAskingAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_group_asking_root, "field 'root'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_group_asking_title, "field 'titleTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.item_group_asking_status, "field 'statusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAskingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.titleTv = null;
    target.statusTv = null;
  }
}
