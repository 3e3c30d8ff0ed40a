/*
 * Binds the single CheckBox of a service type row into its holder and nulls it on unbind;
 * unbinding twice throws because target is cleared on the first call.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;

public class ServiceTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ServiceTypeAdapter.MyViewHolder target;

  public ServiceTypeAdapter$MyViewHolder_ViewBinding(ServiceTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails right away if the row layout has no service_type_ck view or that view is not a
    // CheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.service_type_ck, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ServiceTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
