/*
 * Looks up the tip text view and the task list of FragmentForMain by id when the view is bound. On
 * unbind it clears those references before unbinding the base class.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;

public class FragmentForMain_ViewBinding extends BaseFragment_ViewBinding {

    private FragmentForMain target;

    @UiThread
    public FragmentForMain_ViewBinding(FragmentForMain target, View view) {
        super(target, view);
        this.target = target;

        // findRequiredViewAsType fails with an error that names the quoted field if the id is
        // missing or the view has another type.
        target.tipTv = Utils.findRequiredViewAsType(view, R.id.fg_task_formain_tv, "field 'tipTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.fg_task_formain_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentForMain target = this.target;
        // Unbinding works only once. The first call sets target to null, so any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipTv = null;
        target.recyclerView = null;
        super.unbind();
    }
}
