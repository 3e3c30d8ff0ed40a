/*
 * Looks up nine views of a FragmentGood layout by id and assigns them to the fragment's fields:
 * two LinearLayouts, two TextViews, an ImageView, three RecyclerViews and a SmartRefreshLayout.
 * The constructor first lets BaseFragment_ViewBinding bind its own views, then sets these fields.
 * unbind checks that binding has not been cleared yet, sets all nine fields to null and hands off
 * to the base class, so it works only once per binding.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentGood_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentGood target;

  public FragmentGood_ViewBinding(FragmentGood target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing from source or the view does not match the given
    // class; the quoted string names the field in that error.
    target.topLl = Utils.findRequiredViewAsType(source, R.id.fg_good_ll1, "field 'topLl'", LinearLayout.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.fg_good_type_ll, "field 'typeLl'", LinearLayout.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.fg_good_jtype, "field 'typeTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.fg_good_score, "field 'scoreTv'", TextView.class);
    // nodataIv is bound to the id fg_earn_nodata_iv, so the FragmentGood layout must contain a
    // view with that id.
    target.nodataIv = Utils.findRequiredViewAsType(source, R.id.fg_earn_nodata_iv, "field 'nodataIv'", ImageView.class);
    target.huoDongRv = Utils.findRequiredViewAsType(source, R.id.fg_good_huodong_rv, "field 'huoDongRv'", RecyclerView.class);
    target.goodTypeRv = Utils.findRequiredViewAsType(source, R.id.fg_good_type_rv, "field 'goodTypeRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_good_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.fg_good_rv, "field 'goodRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentGood target = this.target;
    // A second unbind call fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLl = null;
    target.typeLl = null;
    target.typeTv = null;
    target.scoreTv = null;
    target.nodataIv = null;
    target.huoDongRv = null;
    target.goodTypeRv = null;
    target.smartRefreshLayout = null;
    target.goodRv = null;

    // The base class unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
