package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the list, search entry and ledger entries of FragmentEarnScore.
 */
public class FragmentEarnScore_ViewBinding extends BaseFragment_ViewBinding {
    private FragmentEarnScore target;

    public FragmentEarnScore_ViewBinding(FragmentEarnScore target, View source) {
        super(target, source);

        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_earn_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_earn_rv, "field 'recyclerView'", RecyclerView.class);
        target.searchTv = Utils.findRequiredViewAsType(source, R.id.fg_earn_search, "field 'searchTv'", TextView.class);
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.fg_earn_total, "field 'totalTv'", TextView.class);
        target.monthTv = Utils.findRequiredViewAsType(source, R.id.fg_earn_month, "field 'monthTv'", TextView.class);
        target.beanTv = Utils.findRequiredViewAsType(source, R.id.fg_earn_bean, "field 'beanTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentEarnScore target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.searchTv = null;
        target.totalTv = null;
        target.monthTv = null;
        target.beanTv = null;

        super.unbind();
    }
}
