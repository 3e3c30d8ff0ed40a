package com.cybevo.lovejinan.ui.make_order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;

/**
 * Binds the comment form and comment list of FGMakOrderComment.
 */
public class FGMakOrderComment_ViewBinding extends BaseFragment_ViewBinding {
    private FGMakOrderComment target;

    public FGMakOrderComment_ViewBinding(FGMakOrderComment target, View source) {
        super(target, source);

        this.target = target;

        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.make_order_comment_star, "field 'ratingBar'", RatingBar.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.make_order_comment_et, "field 'et'", EditText.class);
        target.imgTv = Utils.findRequiredViewAsType(source, R.id.make_order_comment_img, "field 'imgTv'", TextView.class);
        target.submitBtn = Utils.findRequiredViewAsType(source, R.id.make_order_comment_submit, "field 'submitBtn'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.make_order_comment_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FGMakOrderComment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingBar = null;
        target.et = null;
        target.imgTv = null;
        target.submitBtn = null;
        target.recyclerView = null;

        super.unbind();
    }
}
