/*
 * Binds CitizenArticleSearchActivity's refresh layout, list and search view by id, and clears them
 * on unbind. The one-argument constructor searches the window's decor view. Each lookup fails if
 * the view is missing or of another type, so all three ids must exist in the inflated layout.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CitizenArticleSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CitizenArticleSearchActivity target;

    public CitizenArticleSearchActivity_ViewBinding(CitizenArticleSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CitizenArticleSearchActivity_ViewBinding(CitizenArticleSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.citizen_article_search_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.citizen_article_search_rv, "field 'recyclerView'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.citizen_article_search_view, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        CitizenArticleSearchActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.searchView = null;

        super.unbind();
    }
}
