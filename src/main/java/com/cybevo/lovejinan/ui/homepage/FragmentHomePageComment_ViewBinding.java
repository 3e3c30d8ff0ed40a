/*
 * Binds the refresh layout and the list view of FragmentHomePageComment by their view ids within
 * the fragment's view and clears them again on unbind.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomePageComment_ViewBinding extends BaseFragment_ViewBinding {
    private FragmentHomePageComment target;

    public FragmentHomePageComment_ViewBinding(FragmentHomePageComment target, View source) {
        super(target, source);

        this.target = target;

        // A missing view or a view of the wrong type makes the lookup fail here, at bind time.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_good_mine_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.homepage_huodong_rv2, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentHomePageComment target = this.target;
        // Calling unbind twice throws, because the target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}
