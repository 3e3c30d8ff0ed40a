/*
 * Binds the collection fragment's refresh layout and list views from the inflated source view into
 * FgcNews after the base binding runs. unbind nulls both fields before the base class clears its
 * own.
 */
package com.cybevo.lovejinan.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FgcNews_ViewBinding extends BaseFragment_ViewBinding {
  private FgcNews target;

  public FgcNews_ViewBinding(FgcNews target, View source) {
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_collection_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_collection_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FgcNews target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
