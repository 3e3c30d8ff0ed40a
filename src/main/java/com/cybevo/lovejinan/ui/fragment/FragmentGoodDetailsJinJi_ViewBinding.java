/*
 * Fills the fragment's two bound view fields from the inflated layout and sets them to null again
 * on unbind, after the BaseFragment_ViewBinding part has run.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentGoodDetailsJinJi_ViewBinding extends BaseFragment_ViewBinding {
    private FragmentGoodDetailsJinJi target;

    public FragmentGoodDetailsJinJi_ViewBinding(FragmentGoodDetailsJinJi target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a view that is missing or of another type fails here instead of
        // leaving the field null.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_good_details_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentGoodDetailsJinJi target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}
