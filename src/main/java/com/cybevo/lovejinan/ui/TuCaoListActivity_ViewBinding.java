/*
 * Connects TuCaoListActivity's two view fields to the views in its layout and later disconnects
 * them. The one-argument constructor looks the views up under the window's decor view. unbind
 * clears the fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TuCaoListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuCaoListActivity target;

  @UiThread
  public TuCaoListActivity_ViewBinding(TuCaoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuCaoListActivity_ViewBinding(TuCaoListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType is strict, so the layout must keep both ids with exactly these view
    // classes.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tucao_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tucao_list_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TuCaoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
