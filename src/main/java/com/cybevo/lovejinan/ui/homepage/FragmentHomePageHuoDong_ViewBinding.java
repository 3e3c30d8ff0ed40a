/*
 * Binds the refresh layout, the statistics grid and the item list of FragmentHomePageHuoDong by
 * their view ids within the fragment's view, and clears all three on unbind.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomePageHuoDong_ViewBinding extends BaseFragment_ViewBinding {
    private FragmentHomePageHuoDong target;

    public FragmentHomePageHuoDong_ViewBinding(FragmentHomePageHuoDong target, View source) {
        super(target, source);

        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_good_mine_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Both lists are looked up the same way, and a missing view or a view of the wrong type
        // makes the lookup fail at bind time.
        target.tongjiRv = Utils.findRequiredViewAsType(source, R.id.homepage_huodong_rv1, "field 'tongjiRv'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.homepage_huodong_rv2, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentHomePageHuoDong target = this.target;
        // Calling unbind twice throws, because the target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.tongjiRv = null;
        target.recyclerView = null;

        super.unbind();
    }
}
