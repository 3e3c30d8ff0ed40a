/*
 * Binds FragmentHomePageThing's refresh layout and recycler view by view id, on top of the
 * bindings that BaseFragment_ViewBinding makes, and clears them again in unbind.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomePageThing_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentHomePageThing target;

  public FragmentHomePageThing_ViewBinding(FragmentHomePageThing target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in the message, if the id is
    // missing or the view has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_good_mine_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_good_mine_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentHomePageThing target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // The subclass fields are cleared before the base class clears its own bindings.
    super.unbind();
  }
}
