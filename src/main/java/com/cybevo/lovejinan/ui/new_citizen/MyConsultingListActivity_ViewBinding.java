/*
 * Binds MyConsultingListActivity's refresh layout and RecyclerView from a root view, which is the
 * window's decor view when none is given. unbind clears them again and throws if it is called
 * twice. BaseActivity_ViewBinding's constructor runs before these lookups, and its unbind runs
 * after the fields are cleared.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyConsultingListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyConsultingListActivity target;

  @UiThread
  public MyConsultingListActivity_ViewBinding(MyConsultingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConsultingListActivity_ViewBinding(MyConsultingListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.introduce_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.introduce_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyConsultingListActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
