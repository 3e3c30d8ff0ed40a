/*
 * Binds IdeasActivity's refresh layout and list to their ids in the layout, and unbind clears both
 * fields again. Unbinding twice throws, because the stored target is already null after the first
 * call.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IdeasActivity_ViewBinding extends BaseActivity_ViewBinding {

    private IdeasActivity target;

    public IdeasActivity_ViewBinding(IdeasActivity target) {
        // Searches the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public IdeasActivity_ViewBinding(IdeasActivity target, View source) {
        super(target,source);

        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.asking_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.asking_list_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IdeasActivity target = this.target;
        // A repeated call fails here because the first unbind set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();

    }
}
