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

/**
 * Binds the three MyViewHolder fields of GroupCmsAdapter from its row layout; every view is required.
 */
public class GroupCmsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupCmsAdapter.MyViewHolder target;

  @UiThread
  public GroupCmsAdapter$MyViewHolder_ViewBinding(GroupCmsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_group_cms_root, "field 'root'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.item_group_cms_title, "field 'titleTv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.item_group_cms_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCmsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.titleTv = null;
    target.img = null;
  }
}
