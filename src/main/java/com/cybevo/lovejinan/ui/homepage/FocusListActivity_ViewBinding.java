/*
 * Binds the refresh layout and the list view of FocusListActivity by their view ids and clears
 * them again on unbind.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FocusListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FocusListActivity target;

    public FocusListActivity_ViewBinding(FocusListActivity target) {
        // With no source view, the views are looked up in the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FocusListActivity_ViewBinding(FocusListActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing view or a view of the wrong type makes the lookup fail here, at bind time.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.focus_list_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.focus_list_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FocusListActivity target = this.target;
        // A second unbind throws, because the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}
