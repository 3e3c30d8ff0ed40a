package com.cybevo.lovejinan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and goods list of ShopContentFragment.
 */
public class ShopContentFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ShopContentFragment target;

    public ShopContentFragment_ViewBinding(ShopContentFragment target, View source) {
        super(target, source);

        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_shop_content_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_shop_content_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}
