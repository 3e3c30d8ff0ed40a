package com.cybevo.lovejinan.ui.group;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds GroupActivity's lists, search view and refresh layout.
 */
public class GroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupActivity target;

  @UiThread
  public GroupActivity_ViewBinding(GroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupActivity_ViewBinding(GroupActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'recyclerView'", RecyclerView.class);
    target.typeRecyc = Utils.findRequiredViewAsType(source, R.id.group_rv_type, "field 'typeRecyc'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.group_searchview, "field 'searchView'", SearchView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.group_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.typeRecyc = null;
    target.searchView = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}
