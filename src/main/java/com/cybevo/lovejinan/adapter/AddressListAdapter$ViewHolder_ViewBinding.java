/*
 * Binds the four views of an address row into the holder's fields and clears them again. The
 * constructor looks up each id in the row view with Utils.findRequiredViewAsType, which throws
 * with the quoted field name if a view is missing or has another class. unbind() nulls the stored
 * holder first, then the same four fields.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.TagTextView;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_address_name, "field 'nameTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.item_address_tel, "field 'telTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.item_address_addr, "field 'addrTv'", TagTextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.item_address_edit, "field 'editTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.telTv = null;
    target.addrTv = null;
    target.editTv = null;
  }
}
