/*
 * Finds the root, checkbox, flag text and label views of a GroupTypeAdapter row by resource id and
 * stores them in the holder's fields. Each lookup throws at construction if its id is absent from
 * the row or the view has a different class. unbind nulls those fields and its own target, so a
 * second call throws IllegalStateException.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class GroupTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupTypeAdapter.ViewHolder target;

  public GroupTypeAdapter$ViewHolder_ViewBinding(GroupTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.item_group_filter_root, "field 'root'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.item_group_filter_cbx, "field 'checkBox'", CheckBox.class);
    target.flagTv = Utils.findRequiredViewAsType(source, R.id.item_group_filter_flag, "field 'flagTv'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.item_group_filter_tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.checkBox = null;
    target.flagTv = null;
    target.tv = null;
  }
}
