/*
 * Connects FgcGoods's refresh layout and grid RecyclerView fields to the views in the fragment
 * layout by id, and clears them on unbind.
 */
package com.cybevo.lovejinan.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FgcGoods_ViewBinding extends BaseFragment_ViewBinding {
  private FgcGoods target;

  public FgcGoods_ViewBinding(FgcGoods target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once if the layout lacks either id or a view has an unexpected type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_collection_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_collection_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FgcGoods target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
