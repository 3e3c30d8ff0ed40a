/*
 * Connects ZhuantiLiveDetailsActivity's annotated view fields to the views of its layout. The
 * constructor looks up each of the six ids in the source view, which is the window's decor view
 * for the one-argument form, and fails if a view is missing or of the wrong type. unbind clears
 * those fields and then the base class bindings, and may run only once.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ZhuantiLiveDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ZhuantiLiveDetailsActivity target;

    public ZhuantiLiveDetailsActivity_ViewBinding(ZhuantiLiveDetailsActivity target) {
        // Binding against the decor view means the lookups require the activity's content to have
        // been set already.
        this(target, target.getWindow().getDecorView());
    }

    public ZhuantiLiveDetailsActivity_ViewBinding(ZhuantiLiveDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.zhuanti_detailssmart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.zhuanti_detailsrv, "field 'recyclerView'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.zhuanti_details_header_banner, "field 'banner'", Banner.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.zhuanti_details_header_title, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.zhuanti_details_header_content, "field 'contentTv'", TextView.class);
        target.moreTv = Utils.findRequiredViewAsType(source, R.id.zhuanti_details_header_more, "field 'moreTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ZhuantiLiveDetailsActivity target = this.target;
        // A second call finds target already cleared and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.banner = null;
        target.titleTv = null;
        target.contentTv = null;
        target.moreTv = null;

        // The subclass fields are cleared before the base class releases its own bindings.
        super.unbind();
    }
}
