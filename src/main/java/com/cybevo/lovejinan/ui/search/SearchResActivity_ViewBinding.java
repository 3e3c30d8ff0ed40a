/*
 * Binds SearchResActivity's refresh layout and result list to their layout views, using the decor
 * view as the root when no source is given, and nulls both again on unbind.
 */
package com.cybevo.lovejinan.ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchResActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchResActivity target;

  public SearchResActivity_ViewBinding(SearchResActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResActivity_ViewBinding(SearchResActivity target, View source) {
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_res_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_res_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchResActivity target = this.target;
    // Throws when unbind runs a second time, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
