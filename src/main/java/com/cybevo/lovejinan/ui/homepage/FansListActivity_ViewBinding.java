/*
 * Binds the refresh layout and list of `FansListActivity` by id, after the base class binds its
 * own views. `unbind` clears these fields, then lets the base class clear its fields.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FansListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FansListActivity target;

  public FansListActivity_ViewBinding(FansListActivity target) {
    // The activity form uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public FansListActivity_ViewBinding(FansListActivity target, View source) {
    // The base binding runs first, so inherited views are ready before this class binds its own.
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.focus_list_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.focus_list_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FansListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // The base fields are cleared last, after this class's own fields and its own already-cleared
    // check.
    super.unbind();
  }
}
