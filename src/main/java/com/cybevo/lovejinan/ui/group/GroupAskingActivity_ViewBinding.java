/*
 * Connects GroupAskingActivity's refresh layout, list and banner fields to their views by resource
 * id, after the base binding has done its own part, and clears them again in unbind. The
 * one-argument constructor uses the activity window's decor view as the root to search.
 */
package com.cybevo.lovejinan.ui.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GroupAskingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GroupAskingActivity target;

  public GroupAskingActivity_ViewBinding(GroupAskingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupAskingActivity_ViewBinding(GroupAskingActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the activity's fields are never left null after binding.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.asking_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.asking_rv, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.asking_header_banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    GroupAskingActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.banner = null;

    super.unbind();
  }
}
