package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

/**
 * Binds the order fields and goods list of ShopOrderDetailsActivity.
 */
public class ShopOrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShopOrderDetailsActivity target;

    public ShopOrderDetailsActivity_ViewBinding(ShopOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopOrderDetailsActivity_ViewBinding(ShopOrderDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.noTv = Utils.findRequiredViewAsType(source, R.id.shop_order_details_no, "field 'noTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.shop_order_details_status, "field 'statusTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.shop_order_details_time, "field 'timeTv'", TextView.class);
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.shop_order_details_total, "field 'totalTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_order_details_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopOrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noTv = null;
        target.statusTv = null;
        target.timeTv = null;
        target.totalTv = null;
        target.recyclerView = null;

        super.unbind();
    }
}
