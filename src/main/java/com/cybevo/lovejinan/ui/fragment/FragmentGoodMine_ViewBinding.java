/*
 * Looks up four views of a FragmentGoodMine layout by id and assigns them to the fragment's
 * fields, and unbind sets those fields back to null. It uses the same four ids as the
 * FragmentGoodJinJi binding, so the layout that FragmentGoodMine inflates must contain all of
 * them.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentGoodMine_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentGoodMine target;

  public FragmentGoodMine_ViewBinding(FragmentGoodMine target, View source) {
    super(target, source);
    this.target = target;

    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.fg_good_gv_title, "field 'gvTitle'", TextView.class);
    // The lookup throws if the id is missing from source or the view is not a RecyclerView; the
    // quoted string names the field in that error.
    target.recyclerViewGv = Utils.findRequiredViewAsType(source, R.id.good_jinji_rv_type, "field 'recyclerViewGv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_good_mine_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_good_mine_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentGoodMine target = this.target;
    // A second unbind call fails here, and the base class unbind runs only after the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTitle = null;
    target.recyclerViewGv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
