/*
 * Binds CitizenArticleActivity's two view fields by id and releases them again. The one-argument
 * constructor searches the window's decor view; the two-argument one looks up the refresh layout
 * and the list, failing if either is absent or of another type.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CitizenArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CitizenArticleActivity target;

    public CitizenArticleActivity_ViewBinding(CitizenArticleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CitizenArticleActivity_ViewBinding(CitizenArticleActivity target, View source) {
        super(target, source);

        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.introduce_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.introduce_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CitizenArticleActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;

        super.unbind();
    }
}
