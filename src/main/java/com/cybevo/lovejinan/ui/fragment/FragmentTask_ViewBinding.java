/*
 * Finds the fragment's tip text and task list views in the inflated layout and throws if either id
 * is missing. unbind clears them again. It layers ButterKnife's binding pattern on top of the base
 * fragment binding.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;

public class FragmentTask_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentTask target;

  public FragmentTask_ViewBinding(FragmentTask target, View source) {
    super(target, source);

    this.target = target;

    target.tipTv = Utils.findRequiredViewAsType(source, R.id.fg_task_tv, "field 'tipTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_task_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentTask target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipTv = null;
    target.recyclerView = null;

    // The base class bindings are cleared after this class's own fields.
    super.unbind();
  }
}
