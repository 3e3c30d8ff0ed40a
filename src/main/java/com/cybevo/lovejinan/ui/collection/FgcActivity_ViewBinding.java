/*
 * Connects FgcActivity's refresh layout and RecyclerView fields to the views in the fragment
 * layout by id, and sets them back to null when unbound.
 */
package com.cybevo.lovejinan.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FgcActivity_ViewBinding extends BaseFragment_ViewBinding {
  private FgcActivity target;

  public FgcActivity_ViewBinding(FgcActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is missing from the layout or has a different view type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_collection_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_collection_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FgcActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
