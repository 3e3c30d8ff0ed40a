/*
 * Fills FragmentIdeas's refresh layout and RecyclerView fields by id from the given view, and
 * clears them in unbind. Lookup fails if either view is missing or has another type.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentIdeas_ViewBinding extends BaseFragment_ViewBinding {
    private FragmentIdeas target;

    public FragmentIdeas_ViewBinding(FragmentIdeas target, View view) {
        super(target, view);
        this.target = target;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.asking_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.fragment_asking_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentIdeas target = this.target;
        // A null target means unbind already ran, so a repeat call throws rather than clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.smartRefreshLayout = null;
            target.recyclerView = null;
            super.unbind();
        }
    }
}
