package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the product fields, address list, section pager and bottom actions of
 * ProductDetailsActivity.
 */
public class ProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ProductDetailsActivity target;

    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.product_details_img, "field 'img'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.product_details_name, "field 'nameTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.product_details_price, "field 'priceTv'", TextView.class);
        target.specsTv = Utils.findRequiredViewAsType(source, R.id.product_details_specs, "field 'specsTv'", TextView.class);
        target.addressRv = Utils.findRequiredViewAsType(source, R.id.product_details_address_rv, "field 'addressRv'", RecyclerView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.product_details_indicator, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.product_details_vp, "field 'viewPager'", CustomViewPager.class);
        target.collectTv = Utils.findRequiredViewAsType(source, R.id.product_details_collect, "field 'collectTv'", TextView.class);
        target.shareTv = Utils.findRequiredViewAsType(source, R.id.product_details_share, "field 'shareTv'", TextView.class);
        target.buyTv = Utils.findRequiredViewAsType(source, R.id.product_details_buy, "field 'buyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.nameTv = null;
        target.priceTv = null;
        target.specsTv = null;
        target.addressRv = null;
        target.indicator = null;
        target.viewPager = null;
        target.collectTv = null;
        target.shareTv = null;
        target.buyTv = null;

        super.unbind();
    }
}
