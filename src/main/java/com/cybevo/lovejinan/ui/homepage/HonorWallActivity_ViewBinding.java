/*
 * Connects HonorWallActivity's avatar, count and grid fields to views under a root view, and
 * routes clicks on the top tip view to the activity's onClick. unbind undoes this exactly once: it
 * nulls the fields, drops the click listener, and then lets the base class release its own
 * bindings.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class HonorWallActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null in unbind. Its null state is what makes a second unbind throw.
     */
    private HonorWallActivity target;

    private View view7f0902cc;

    public HonorWallActivity_ViewBinding(HonorWallActivity target) {
        // With only the activity given, the window's decor view becomes the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public HonorWallActivity_ViewBinding(final HonorWallActivity target, View source) {
        super(target, source);

        this.target = target;

        target.photoIv = Utils.findRequiredViewAsType(source, R.id.honor_wall_photo, "field 'photoIv'", ImageView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.honor_wall_num, "field 'numTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.honor_wall_rv, "field 'recyclerView'", RecyclerView.class);

        // Kept in a field only so unbind can detach its listener. The description string is what
        // the lookup error names if the view is missing.
        view7f0902cc = Utils.findRequiredView(source, R.id.honor_wall_top_tip, "method 'onClick'");
        // The debouncing listener filters rapid repeat clicks before calling into the activity.
        view7f0902cc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        HonorWallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoIv = null;
        target.numTv = null;
        target.recyclerView = null;

        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;

        // Called last, so the base class clears its bindings after this class's own fields are
        // gone.
        super.unbind();
    }
}
