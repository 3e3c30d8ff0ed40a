/*
 * Connects CitizenConsultingActivity's refresh layout and list fields to views under the given
 * root and routes clicks on citizen_consulting to target.onClick. unbind clears those fields and
 * the listener, then lets the base binding release the inherited views.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CitizenConsultingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CitizenConsultingActivity target;

  private View citizenConsultingView;

  @UiThread
  public CitizenConsultingActivity_ViewBinding(CitizenConsultingActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitizenConsultingActivity_ViewBinding(final CitizenConsultingActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.consulting_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.consulting_rv, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.citizen_consulting, "method 'onClick'");
    citizenConsultingView = view;
    // The debouncing listener ignores a second click arriving right after the first, so a double
    // tap opens the add form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CitizenConsultingActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the
    // activity reachable.
    citizenConsultingView.setOnClickListener(null);
    citizenConsultingView = null;

    super.unbind();
  }
}
