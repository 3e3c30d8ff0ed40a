package com.cybevo.lovejinan.ui.make_order;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.TagTextView;

/**
 * Binds the header, content, users list and bottom actions of MakeOrderDetailsActivity.
 */
public class MakeOrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MakeOrderDetailsActivity target;

    public MakeOrderDetailsActivity_ViewBinding(MakeOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MakeOrderDetailsActivity_ViewBinding(MakeOrderDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.make_order_details_img, "field 'img'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.make_order_details_title, "field 'titleTv'", TagTextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.make_order_details_time, "field 'timeTv'", TextView.class);
        target.addrTv = Utils.findRequiredViewAsType(source, R.id.make_order_details_addr, "field 'addrTv'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.make_order_details_wv, "field 'webView'", WebView.class);
        target.usersRv = Utils.findRequiredViewAsType(source, R.id.make_order_details_users_rv, "field 'usersRv'", RecyclerView.class);
        target.collectTv = Utils.findRequiredViewAsType(source, R.id.make_order_details_collect, "field 'collectTv'", TextView.class);
        target.shareTv = Utils.findRequiredViewAsType(source, R.id.make_order_details_share, "field 'shareTv'", TextView.class);
        target.joinTv = Utils.findRequiredViewAsType(source, R.id.make_order_details_join, "field 'joinTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MakeOrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.titleTv = null;
        target.timeTv = null;
        target.addrTv = null;
        target.webView = null;
        target.usersRv = null;
        target.collectTv = null;
        target.shareTv = null;
        target.joinTv = null;

        super.unbind();
    }
}
