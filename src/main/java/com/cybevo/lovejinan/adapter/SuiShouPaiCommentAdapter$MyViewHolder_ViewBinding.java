/*
 * Binds the views of one reply row to a view holder's fields, and later detaches them. The
 * constructor looks up each field by its layout id in the given row view;
 * `Utils.findRequiredViewAsType` throws if a view is missing. `unbind` clears the same fields and
 * the held target, so it can run only once per binding.
 */
package com.cybevo.lovejinan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.weight.MLImageView;

public class SuiShouPaiCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. `unbind` sets this to null, which marks the binding as cleared.
     */
    private SuiShouPaiCommentAdapter.MyViewHolder target;

    public SuiShouPaiCommentAdapter$MyViewHolder_ViewBinding(SuiShouPaiCommentAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The string argument names the field in the error raised when the id is absent from
        // source.
        target.photo = Utils.findRequiredViewAsType(source, R.id.item_comm_child_uphoto, "field 'photo'", MLImageView.class);
        target.citizenFlagTv = Utils.findRequiredViewAsType(source, R.id.citizen_flag, "field 'citizenFlagTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.item_comm_child_content, "field 'contentTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_comm_child_name, "field 'nameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_comm_child_time, "field 'timeTv'", TextView.class);
        target.zan = Utils.findRequiredViewAsType(source, R.id.item_comm_child_zan, "field 'zan'", CheckBox.class);
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.item_comm_child_comment, "field 'commentTv'", TextView.class);
        target.del = Utils.findRequiredViewAsType(source, R.id.item_comm_child_del, "field 'del'", ImageView.class);
        target.flagTv = Utils.findRequiredViewAsType(source, R.id.item_comm_child_flag, "field 'flagTv'", TextView.class);
        target.layout_report = Utils.findRequiredViewAsType(source, R.id.layout_report, "field 'layout_report'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SuiShouPaiCommentAdapter.MyViewHolder target = this.target;
        // A second call finds target null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the holder no longer points at the row's views once
        // unbound.
        target.photo = null;
        target.citizenFlagTv = null;
        target.contentTv = null;
        target.nameTv = null;
        target.timeTv = null;
        target.zan = null;
        target.commentTv = null;
        target.del = null;
        target.flagTv = null;
        target.layout_report = null;
    }
}
