/*
 * Looks up the fragment's refresh layout and list view by id and stores them in its fields, after
 * the base binding has run; unbind clears them before calling the base unbind. A second unbind
 * call throws IllegalStateException.
 */
package com.cybevo.lovejinan.ui.suggestion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSuggestion_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentSuggestion target;

  public FragmentSuggestion_ViewBinding(FragmentSuggestion target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field if the view is missing or has another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_shop_order_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_shop_order_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentSuggestion target = this.target;
    // The target is nulled first, so a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
