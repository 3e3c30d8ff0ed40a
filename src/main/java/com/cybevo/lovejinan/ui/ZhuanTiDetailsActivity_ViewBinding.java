/*
 * Connects the activity's two @BindView fields to views looked up in the given root when the
 * binding is built, and sets them back to null on unbind. The base binding handles views shared
 * with the base activity.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZhuanTiDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhuanTiDetailsActivity target;

    @UiThread
    public ZhuanTiDetailsActivity_ViewBinding(ZhuanTiDetailsActivity target) {
        // Uses the window's decor view as the root, so both ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuanTiDetailsActivity_ViewBinding(ZhuanTiDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.zhuanti_detailssmart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.zhuanti_detailsrv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZhuanTiDetailsActivity target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}
