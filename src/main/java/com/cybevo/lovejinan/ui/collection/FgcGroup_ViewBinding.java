/*
 * Fills FgcGroup's refresh layout and RecyclerView from the inflated view, and clears them again.
 * The constructor runs the base binding first, then looks up both views by id; each must exist
 * with the expected type. unbind works only once: a second call throws because the target has
 * already been cleared.
 */
package com.cybevo.lovejinan.ui.collection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FgcGroup_ViewBinding extends BaseFragment_ViewBinding {
  private FgcGroup target;

  public FgcGroup_ViewBinding(FgcGroup target, View source) {
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_collection_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_collection_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FgcGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields is what makes a repeated unbind fail instead
    // of silently succeeding.
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
