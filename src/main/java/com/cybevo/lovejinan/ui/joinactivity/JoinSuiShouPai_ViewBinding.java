/*
 * Binds each view field of JoinSuiShouPai by resource id and routes clicks on the address row and
 * the submit button to its onClick. The constructor fills the fields, and unbind clears them and
 * removes both listeners. Each binding can be unbound only once.
 */
package com.cybevo.lovejinan.ui.joinactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.TagTextView;

public class JoinSuiShouPai_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private JoinSuiShouPai target;

    /**
     * Keeps the two clickable views so that unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View view7f09046c;
    private View view7f09046d;

    public JoinSuiShouPai_ViewBinding(JoinSuiShouPai target) {
        // Binds against the window's decor view, so every bound id must be in this activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public JoinSuiShouPai_ViewBinding(final JoinSuiShouPai target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.join_suishoupai_title, "field 'titleTv'", TagTextView.class);
        target.introTv = Utils.findRequiredViewAsType(source, R.id.join_suishoupai_intro, "field 'introTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.join_suishoupai_content, "field 'contentTv'", TextView.class);
        // findRequiredView fails with an exception naming the field and method if the layout lacks
        // the id, so a layout change breaks here at startup.
        view = Utils.findRequiredView(source, R.id.join_suishoupai_addr, "field 'addrTv' and method 'onClick'");
        target.addrTv = Utils.castView(view, R.id.join_suishoupai_addr, "field 'addrTv'", TextView.class);
        view7f09046c = view;
        // DebouncingOnClickListener ignores a second click arriving before the first is handled,
        // which limits repeated submits in addition to the button being disabled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.et = Utils.findRequiredViewAsType(source, R.id.join_suishoupai_et, "field 'et'", EditText.class);
        target.currentNumTv = Utils.findRequiredViewAsType(source, R.id.join_suishoupai_num, "field 'currentNumTv'", TextView.class);
        target.uploadRv = Utils.findRequiredViewAsType(source, R.id.join_suishoupai_rv_upload, "field 'uploadRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.join_suishoupai_btn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.join_suishoupai_btn, "field 'submitBtn'", Button.class);
        view7f09046d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        JoinSuiShouPai target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.introTv = null;
        target.contentTv = null;
        target.addrTv = null;
        target.et = null;
        target.currentNumTv = null;
        target.uploadRv = null;
        target.submitBtn = null;

        // Removing the listeners stops the anonymous listeners from holding the target after
        // unbind.
        view7f09046c.setOnClickListener(null);
        view7f09046c = null;
        view7f09046d.setOnClickListener(null);
        view7f09046d = null;

        super.unbind();
    }
}
