/*
 * Wires EarnScoreActivity's six view fields from the layout and routes taps on the date text to
 * its onClick; unbind undoes both.
 */
package com.cybevo.lovejinan.ui.earnscore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EarnScoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EarnScoreActivity target;

  private View view7f090185;

  public EarnScoreActivity_ViewBinding(EarnScoreActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EarnScoreActivity_ViewBinding(EarnScoreActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.earn_score_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.earn_score_record_ll, "field 'll'", LinearLayout.class);
    target.lineTv = Utils.findRequiredViewAsType(source, R.id.earn_score_line, "field 'lineTv'", TextView.class);
    // The date view is found once and serves both the dateTv field and the click handler; it is
    // kept in view7f090185 so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.earn_score_record_date, "field 'dateTv' and method 'onClick'");
    target.dateTv = Utils.castView(view, R.id.earn_score_record_date, "field 'dateTv'", TextView.class);
    view7f090185 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.total_score_rv, "field 'recyclerView'", RecyclerView.class);
    target.headerScoreTv = Utils.findRequiredViewAsType(source, R.id.header_score_record_score, "field 'headerScoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EarnScoreActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.ll = null;
    target.lineTv = null;
    target.dateTv = null;
    target.recyclerView = null;
    target.headerScoreTv = null;

    // Removing the listener stops the retained view from holding a reference back to the activity.
    view7f090185.setOnClickListener(null);
    view7f090185 = null;

    super.unbind();
  }
}
