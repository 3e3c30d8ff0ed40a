/*
 * Binds ShopOrderActivity's pager and tab indicator fields from its layout and clears them again
 * in unbind; a missing required view makes the lookup fail at bind time.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShopOrderActivity target;

    public ShopOrderActivity_ViewBinding(ShopOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopOrderActivity_ViewBinding(ShopOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.shop_view_pager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.shop_magic_indicator, "field 'indicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        ShopOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw rather than touch the activity again.
        this.target = null;

        target.viewPager = null;
        target.indicator = null;

        super.unbind();
    }
}
