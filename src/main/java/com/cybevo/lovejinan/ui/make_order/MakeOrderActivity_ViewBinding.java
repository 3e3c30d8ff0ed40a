package com.cybevo.lovejinan.ui.make_order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the indicator and pager of MakeOrderActivity.
 */
public class MakeOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MakeOrderActivity target;

    public MakeOrderActivity_ViewBinding(MakeOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MakeOrderActivity_ViewBinding(MakeOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        target.indicator = Utils.findRequiredViewAsType(source, R.id.make_order_indicator, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.make_order_vp, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MakeOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.viewPager = null;

        super.unbind();
    }
}
