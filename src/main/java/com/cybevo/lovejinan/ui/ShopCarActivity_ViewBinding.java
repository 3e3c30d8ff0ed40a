/*
 * Wires ShopCarActivity's annotated fields to views in its layout and routes clicks on four of
 * them to the activity's onClick. The constructor looks up each view by id and fails if a required
 * one is absent. unbind reverses all of this: it nulls the fields, removes the listeners and then
 * hands off to the base binding.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class ShopCarActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private ShopCarActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view later.
     */
    private View cbxView;
    private View delView;
    private View buyView;
    private View timeView;

    public ShopCarActivity_ViewBinding(ShopCarActivity target) {
        // Binding against the activity's decor view lets the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
        // The superclass constructor binds the inherited fields before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        target.ll = Utils.findRequiredViewAsType(source, R.id.shop_car_ll, "field 'll'", LinearLayout.class);
        target.filterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
        // Views with a click method are found once and cast separately, so the same View object
        // can be stored for unbinding.
        view = Utils.findRequiredView(source, R.id.shop_car_cbx, "field 'cbx' and method 'onClick'");
        target.cbx = Utils.castView(view, R.id.shop_car_cbx, "field 'cbx'", CheckBox.class);
        cbxView = view;
        // Butter Knife's debouncing listener ignores a click that comes right after another, so a
        // double tap does not run onClick twice. All four click targets share the activity's
        // single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.shop_car_total, "field 'totalTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shop_car_del, "field 'delTv' and method 'onClick'");
        target.delTv = Utils.castView(view, R.id.shop_car_del, "field 'delTv'", TextView.class);
        delView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_car_rv, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.shop_car_buy, "field 'buyTv' and method 'onClick'");
        target.buyTv = Utils.castView(view, R.id.shop_car_buy, "field 'buyTv'", TextView.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_car_time, "field 'timeTv' and method 'onClick'");
        target.timeTv = Utils.castView(view, R.id.shop_car_time, "field 'timeTv'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.remarksEt = Utils.findRequiredViewAsType(source, R.id.shop_car_remarks, "field 'remarksEt'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopCarActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll = null;
        target.filterLl = null;
        target.cbx = null;
        target.totalTv = null;
        target.delTv = null;
        target.recyclerView = null;
        target.buyTv = null;
        target.timeTv = null;
        target.remarksEt = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // listener.
        cbxView.setOnClickListener(null);
        cbxView = null;
        delView.setOnClickListener(null);
        delView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        timeView.setOnClickListener(null);
        timeView = null;

        super.unbind();
    }
}
