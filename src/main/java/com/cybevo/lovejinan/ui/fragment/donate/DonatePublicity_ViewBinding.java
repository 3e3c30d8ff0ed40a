/*
 * Binds each @BindView field of DonatePublicity to the view with the matching id inside source.
 * Utils.findRequiredViewAsType fails with an exception naming the field if a view is absent or of
 * another type. unbind sets the fields back to null, then releases the base class bindings.
 */
package com.cybevo.lovejinan.ui.fragment.donate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DonatePublicity_ViewBinding extends BaseFragment_ViewBinding {
  private DonatePublicity target;

  public DonatePublicity_ViewBinding(DonatePublicity target, View source) {
    // Base class fields are bound before this class's own.
    super(target, source);

    this.target = target;

    // tv1, tv2 and tv3 map to the header ids named in the fragment's annotations, not in screen
    // order.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.header_donate_publicity_gycs, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.header_donate_publicity_ljhf, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.header_donate_publicity_syrc, "field 'tv3'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_donate_publicity_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_donate_publicity_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DonatePublicity target = this.target;
    // Because target is cleared on the first call, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Base bindings are released last.
    super.unbind();
  }
}
