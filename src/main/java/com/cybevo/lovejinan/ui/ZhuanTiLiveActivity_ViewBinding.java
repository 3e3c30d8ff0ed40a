/*
 * Binds ZhuanTiLiveActivity's refresh layout and RecyclerView fields to the views with their ids
 * under a root view, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as that root, and super handles the base class's own bindings.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ZhuanTiLiveActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhuanTiLiveActivity target;

    @UiThread
    public ZhuanTiLiveActivity_ViewBinding(ZhuanTiLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuanTiLiveActivity_ViewBinding(ZhuanTiLiveActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if no view with this id exists under source or it is not a SmartRefreshLayout;
        // the quoted field name is used in that error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.asking_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.zhuanti_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZhuanTiLiveActivity target = this.target;
        // A second unbind fails here because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        // The subclass fields are cleared before the base bindings are released.
        super.unbind();
    }
}
