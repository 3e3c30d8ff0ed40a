/*
 * Binds CitizenArticleDetailsActivity's WebView field by id, using the window's decor view when no
 * source view is given, and clears it on unbind. The lookup fails when the view is missing or is
 * not a WebView.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class CitizenArticleDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CitizenArticleDetailsActivity target;

    public CitizenArticleDetailsActivity_ViewBinding(CitizenArticleDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CitizenArticleDetailsActivity_ViewBinding(CitizenArticleDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.news_details_wv, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        CitizenArticleDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        super.unbind();
    }
}
