/*
 * Binds SearchActivity's view fields to the views in its layout and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the root; the other looks up each
 * id under source and casts it, and the quoted field name is used in the error when a view is
 * missing.
 */
package com.cybevo.lovejinan.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.taglayout.FlowTagLayout;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'll'", LinearLayout.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowTagLayout'", FlowTagLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.search_cl, "field 'cl'", LinearLayout.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.flow_layout_history_del, "field 'delIv'", ImageView.class);
    target.flowTagLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flow_layout_history, "field 'flowTagLayoutHistory'", FlowTagLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target null and throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTv = null;
    target.searchEt = null;
    target.ll = null;
    target.flowTagLayout = null;
    target.cl = null;
    target.delIv = null;
    target.flowTagLayoutHistory = null;

    // This class's fields are nulled before the base binding clears the fields it bound.
    super.unbind();
  }
}
