/*
 * Connects the fragment's three layout views to its fields and clears them again. The constructor
 * looks each view up by id in source and checks its type. unbind nulls the fields and the target
 * before passing to the base class binding.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomePageSuiShouPai_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentHomePageSuiShouPai target;

  public FragmentHomePageSuiShouPai_ViewBinding(FragmentHomePageSuiShouPai target, View source) {
    super(target, source);

    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_friend_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fg_friend_rv, "field 'recyclerView'", RecyclerView.class);
    target.contentll = Utils.findRequiredViewAsType(source, R.id.fg_friend_content_ll, "field 'contentll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentHomePageSuiShouPai target = this.target;
    // Because target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.contentll = null;

    super.unbind();
  }
}
