package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.TagTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the header, pager and bottom actions of GoodDetailsActivity.
 */
public class GoodDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GoodDetailsActivity target;

    public GoodDetailsActivity_ViewBinding(GoodDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodDetailsActivity_ViewBinding(GoodDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.good_details_img, "field 'img'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.good_details_title, "field 'titleTv'", TagTextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.good_details_time, "field 'timeTv'", TextView.class);
        target.addrTv = Utils.findRequiredViewAsType(source, R.id.good_details_addr, "field 'addrTv'", TextView.class);
        target.cnameTv = Utils.findRequiredViewAsType(source, R.id.good_details_cname, "field 'cnameTv'", TextView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.good_details_indicator, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.good_details_vp, "field 'viewPager'", ViewPager.class);
        target.collectTv = Utils.findRequiredViewAsType(source, R.id.good_details_collect, "field 'collectTv'", TextView.class);
        target.shareTv = Utils.findRequiredViewAsType(source, R.id.good_details_share, "field 'shareTv'", TextView.class);
        target.joinTv = Utils.findRequiredViewAsType(source, R.id.good_details_join, "field 'joinTv'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.titleTv = null;
        target.timeTv = null;
        target.addrTv = null;
        target.cnameTv = null;
        target.indicator = null;
        target.viewPager = null;
        target.collectTv = null;
        target.shareTv = null;
        target.joinTv = null;

        super.unbind();
    }
}
