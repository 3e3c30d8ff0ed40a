/*
 * Fills FgcMakeOrder's refresh layout and RecyclerView from the inflated view, and clears them
 * afterwards. The base binding runs first, then each view is looked up by id and must be present
 * with the matching type. unbind nulls its target before anything else, so a second call throws
 * instead of running twice.
 */
package com.cybevo.lovejinan.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FgcMakeOrder_ViewBinding extends BaseFragment_ViewBinding {
  private FgcMakeOrder target;

  public FgcMakeOrder_ViewBinding(FgcMakeOrder target, View source) {
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_collection_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_collection_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FgcMakeOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    // Both fields are cleared before the base unbind runs.
    target.recyclerView = null;

    super.unbind();
  }
}
