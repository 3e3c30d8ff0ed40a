/*
 * Connects JoinModelActivity's button, date field, time field, title and intro views under a root
 * view. The first three also route clicks to the activity's single onClick(View), which tells them
 * apart by id. unbind must be called only once: it nulls every field, detaches the three
 * listeners, and then lets the base class release its own bindings.
 */
package com.cybevo.lovejinan.ui.joinactivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.TagTextView;

public class JoinModelActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Nulled in unbind, so calling unbind a second time hits the IllegalStateException.
     */
    private JoinModelActivity target;

    /**
     * Each clickable view is held here only so unbind can remove its listener later.
     */
    private View view7f090469;
    private View view7f090307;
    private View view7f090309;

    public JoinModelActivity_ViewBinding(JoinModelActivity target) {
        // With only the activity given, lookups search from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public JoinModelActivity_ViewBinding(final JoinModelActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The view is found once and then cast, so the same view serves both as the submitBtn
        // field and as a click source.
        view = Utils.findRequiredView(source, R.id.join_model_button, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.join_model_button, "field 'submitBtn'", Button.class);
        view7f090469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so onClick can switch on its getId.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_date, "field 'dateTv' and method 'onClick'");
        target.dateTv = Utils.castView(view, R.id.input_date, "field 'dateTv'", TextView.class);
        view7f090307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_time, "field 'timeTv' and method 'onClick'");
        target.timeTv = Utils.castView(view, R.id.input_time, "field 'timeTv'", TextView.class);
        view7f090309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title and intro views are plain fields with no click handling.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.join_model_title, "field 'titleTv'", TagTextView.class);
        target.addrTv = Utils.findRequiredViewAsType(source, R.id.join_model_addr, "field 'addrTv'", TextView.class);
    }

    @Override
    public void unbind() {
        JoinModelActivity target = this.target;
        // Throws on a second call because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submitBtn = null;
        target.dateTv = null;
        target.timeTv = null;
        target.titleTv = null;
        target.addrTv = null;

        // The anonymous listeners capture target, so detaching them stops the views from holding
        // on to the activity.
        view7f090469.setOnClickListener(null);
        view7f090469 = null;
        view7f090307.setOnClickListener(null);
        view7f090307 = null;
        view7f090309.setOnClickListener(null);
        view7f090309 = null;

        super.unbind();
    }
}
