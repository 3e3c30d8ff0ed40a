/*
 * Looks up each annotated view of FragmentSuiShouPai by id in the inflated layout, assigns it to
 * the matching field, and nulls those fields again on unbind. findRequiredViewAsType fails when a
 * view is missing or has a different type, and the field description string is used in the error
 * message.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSuiShouPai_ViewBinding extends BaseFragment_ViewBinding {
    private FragmentSuiShouPai target;

    public FragmentSuiShouPai_ViewBinding(FragmentSuiShouPai target, View source) {
        super(target, source);

        this.target = target;

        target.topLl = Utils.findRequiredViewAsType(source, R.id.fg_friend_topll, "field 'topLl'", LinearLayout.class);
        target.hotRv = Utils.findRequiredViewAsType(source, R.id.suishoupai_huodong_rv, "field 'hotRv'", RecyclerView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.header_suishoupai_more, "field 'tv'", TextView.class);
        target.tagTv = Utils.findRequiredViewAsType(source, R.id.fg_friend_content_tv_ll, "field 'tagTv'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_friend_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_friend_rv, "field 'recyclerView'", RecyclerView.class);
        target.contentll = Utils.findRequiredViewAsType(source, R.id.fg_friend_content_ll, "field 'contentll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FragmentSuiShouPai target = this.target;
        // A second unbind throws, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so a repeat call is detected, and the views
        // are released before the base class unbinds its own.
        this.target = null;

        target.topLl = null;
        target.hotRv = null;
        target.tv = null;
        target.tagTv = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.contentll = null;
        super.unbind();
    }
}
