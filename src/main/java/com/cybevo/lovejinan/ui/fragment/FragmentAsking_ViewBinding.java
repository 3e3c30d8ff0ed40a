/*
 * Binds FragmentAsking's refresh layout and RecyclerView by id after the base binding runs, and
 * unbind clears both fields. findRequiredViewAsType throws if either view is missing or has the
 * wrong type.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAsking_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentAsking target;

  public FragmentAsking_ViewBinding(FragmentAsking target, View source) {
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.asking_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_asking_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentAsking target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
