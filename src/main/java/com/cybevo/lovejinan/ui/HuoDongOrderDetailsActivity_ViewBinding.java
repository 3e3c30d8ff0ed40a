/*
 * Connects HuoDongOrderDetailsActivity's annotated fields to the views in its layout and routes
 * card-button taps to the activity's onClick. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the target. unbind later clears those fields and
 * removes the click listener, so the views can be released with the activity. The constructor must
 * run first and unbind at most once, since a second unbind throws.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.TagTextView;

public class HuoDongOrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private HuoDongOrderDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener installed on it.
     */
    private View cardView;

    public HuoDongOrderDetailsActivity_ViewBinding(HuoDongOrderDetailsActivity target) {
        // Binds against the window's decor view, so each id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public HuoDongOrderDetailsActivity_ViewBinding(HuoDongOrderDetailsActivity target, View source) {
        super(target,source);
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when an id is absent or the view
        // has another type, so the layout must keep every id listed here.
        target.img = Utils.findRequiredViewAsType(source, R.id.huodong_order_details_img, "field 'img'", ImageView.class);
        target.noTv = Utils.findRequiredViewAsType(source, R.id.huodong_order_details_no, "field 'noTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.huodong_order_details_status, "field 'statusTv'", TextView.class);
        target.tagTextView = Utils.findRequiredViewAsType(source, R.id.huodong_order_details_title, "field 'tagTextView'", TagTextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.huodong_order_details_time, "field 'timeTv'", TextView.class);
        target.addrTv = Utils.findRequiredViewAsType(source, R.id.huodong_order_details_addr, "field 'addrTv'", TextView.class);
        target.huodongTime = Utils.findRequiredViewAsType(source, R.id.details_time_huodong, "field 'huodongTime'",  TextView.class);
        target.baomingTime = Utils.findRequiredViewAsType(source, R.id.details_time_baoming, "field 'baomingTime'",  TextView.class);
        target.joinTime = Utils.findRequiredViewAsType(source, R.id.details_time_join, "field 'joinTime'",  TextView.class);
        target.qiandaoTime = Utils.findRequiredViewAsType(source, R.id.details_time_qiandao, "field 'qiandaoTime'",  TextView.class);
        target.qiandaoTimeTv = Utils.findRequiredViewAsType(source, R.id.details_time_qiandao_tv, "field 'qiandaoTimeTv'",  TextView.class);
        target.qiantuiTime = Utils.findRequiredViewAsType(source, R.id.details_time_qiantui, "field 'qiantuiTime'",  TextView.class);
        target.zhaomuLl = Utils.findRequiredViewAsType(source, R.id.details_zhaomu_ll, "field 'zhaomuLl'",  LinearLayout.class);
        target.qiandaoLl = Utils.findRequiredViewAsType(source, R.id.details_time_qiandao_ll, "field 'qiandaoLl'", LinearLayout.class);
        target.qiantuiLl = Utils.findRequiredViewAsType(source, R.id.details_time_qiantui_ll, "field 'qiantuiLl'", LinearLayout.class);
        target.desTv = Utils.findRequiredViewAsType(source, R.id.details_des, "field 'desTv'",  TextView.class);
        target.signLl = Utils.findRequiredViewAsType(source, R.id.details_sign_ll, "field 'signLl'",  LinearLayout.class);
        // The button is looked up once and used both for the field and for the listener, so the
        // field and the click handler always refer to the same view.
        View view = Utils.findRequiredView(source, R.id.huodong_order_details_card, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view, R.id.huodong_order_details_card, "field 'button'", Button.class);
        cardView = view;
        // DebouncingOnClickListener ignores further taps until the main thread has run again, so a
        // quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.huodong_order_details_rv, "field 'recyclerView'",  RecyclerView.class);
    }

    @Override
    public void unbind() {
        HuoDongOrderDetailsActivity target = this.target;
        // A second call throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;

        target.noTv = null;

        target.statusTv = null;

        target.tagTextView = null;

        target.timeTv = null;

        target.addrTv = null;

        target.huodongTime = null;
        target.baomingTime = null;
        target.joinTime = null;
        target.qiandaoTime = null;
        target.qiandaoTimeTv = null;
        target.qiantuiTime = null;
        target.zhaomuLl = null;
        target.qiandaoLl = null;
        target.qiantuiLl = null;
        target.desTv = null;
        target.signLl = null;
        target.button = null;
        target.recyclerView = null;

        // Removes the listener, which holds a reference back to the target, before the view
        // reference is dropped.
        cardView.setOnClickListener(null);
        cardView = null;
        // The parent unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
