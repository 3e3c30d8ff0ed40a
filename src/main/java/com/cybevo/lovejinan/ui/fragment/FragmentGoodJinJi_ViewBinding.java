/*
 * Looks up four views of a FragmentGoodJinJi layout by id and assigns them to the fragment's
 * fields, and unbind sets those fields back to null. The constructor runs against the inflated
 * root view, and unbind may be called only once.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentGoodJinJi_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentGoodJinJi target;

  public FragmentGoodJinJi_ViewBinding(FragmentGoodJinJi target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.fg_good_gv_title, "field 'gvTitle'", TextView.class);
    target.typeRv = Utils.findRequiredViewAsType(source, R.id.good_jinji_rv_type, "field 'typeRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_good_mine_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_good_mine_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentGoodJinJi target = this.target;
    // A second unbind call fails here instead of passing silently, and the base class unbind runs
    // last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTitle = null;
    target.typeRv = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
