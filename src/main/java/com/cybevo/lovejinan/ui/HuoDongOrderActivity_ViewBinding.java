package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the pager and indicator of HuoDongOrderActivity.
 */
public class HuoDongOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HuoDongOrderActivity target;

    public HuoDongOrderActivity_ViewBinding(HuoDongOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HuoDongOrderActivity_ViewBinding(HuoDongOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.huodong_view_pager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.huodong_magic_indicator, "field 'indicator'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        HuoDongOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;

        super.unbind();
    }
}
