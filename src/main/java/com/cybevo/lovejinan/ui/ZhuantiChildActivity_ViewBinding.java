/*
 * Binds ZhuantiChildActivity's refresh layout and RecyclerView fields to the views with their ids
 * under a root view, and clears them on unbind. Without an explicit root, the constructor binds
 * against the window's decor view, and super binds the base class's views first.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZhuantiChildActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhuantiChildActivity target;

    @UiThread
    public ZhuantiChildActivity_ViewBinding(ZhuantiChildActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuantiChildActivity_ViewBinding(ZhuantiChildActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if no view with this id exists under source or it is not a SmartRefreshLayout;
        // the quoted field name appears in the message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.zhuanti_detailssmart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.zhuanti_detailsrv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZhuantiChildActivity target = this.target;
        // target is nulled on the first unbind, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}
