/*
 * Binds each @BindView field of DonateBillBoard to the view with the matching id inside source.
 * Utils.findRequiredViewAsType fails with an exception naming the field when a view is missing or
 * has another type. unbind sets the fields back to null and then releases the base class bindings.
 */
package com.cybevo.lovejinan.ui.fragment.donate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DonateBillBoard_ViewBinding extends BaseFragment_ViewBinding {
  private DonateBillBoard target;

  public DonateBillBoard_ViewBinding(DonateBillBoard target, View source) {
    // The base class bindings are set up first.
    super(target, source);

    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.fg_donate_billboard_myjdcs, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.fg_donate_billboard_myljjd, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.fg_donate_billboard_mykejuan, "field 'tv3'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_donate_billboard_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_donate_billboard_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DonateBillBoard target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
