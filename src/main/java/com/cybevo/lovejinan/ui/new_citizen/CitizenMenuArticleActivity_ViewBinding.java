/*
 * Connects CitizenMenuArticleActivity's refresh layout and list fields to views under the given
 * root, with no click handlers. unbind clears both fields before the base binding releases the
 * inherited views.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CitizenMenuArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CitizenMenuArticleActivity target;

  @UiThread
  public CitizenMenuArticleActivity_ViewBinding(CitizenMenuArticleActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitizenMenuArticleActivity_ViewBinding(CitizenMenuArticleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is missing or has another view type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.introduce_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.introduce_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CitizenMenuArticleActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
