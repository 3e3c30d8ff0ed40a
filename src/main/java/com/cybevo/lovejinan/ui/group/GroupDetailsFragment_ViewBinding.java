/*
 * Finds the refresh layout and the recycler view in the source view by id, checks their types and
 * stores them in the fragment's fields. unbind clears both fields and the target, then calls the
 * base unbind. A second unbind throws IllegalStateException because the target is already null.
 */
package com.cybevo.lovejinan.ui.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GroupDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {

  private GroupDetailsFragment target;

  public GroupDetailsFragment_ViewBinding(GroupDetailsFragment target, View source) {
    super(target, source);
    this.target = target;

    // The quoted text names the field in the error that ButterKnife throws when the view is
    // missing.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_group_cms_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_group_cms_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupDetailsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
