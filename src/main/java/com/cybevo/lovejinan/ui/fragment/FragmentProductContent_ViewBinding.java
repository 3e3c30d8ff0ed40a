/*
 * Binds FragmentProductContent's webView field to the product_details_wv view when constructed,
 * and clears it on unbind, passing both steps to the base binding.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;

public class FragmentProductContent_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentProductContent target;

  public FragmentProductContent_ViewBinding(FragmentProductContent target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the source layout has no view with that id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.product_details_wv, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentProductContent target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
