/*
 * Binds JianDuListActivity's refresh layout and list view to the layout and clears them on unbind.
 * The one-argument constructor searches the window's decor view, and both lookups throw if their
 * view is absent or of another type.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JianDuListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JianDuListActivity target;

  public JianDuListActivity_ViewBinding(JianDuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JianDuListActivity_ViewBinding(JianDuListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.jiandu_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.jiandu_list_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JianDuListActivity target = this.target;
    // A second unbind is rejected; this class's fields are cleared before the base class's
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
