/*
 * Binds the webView field of FragmentGoodContentCopy to the view with id product_details_wv when
 * the binding is created, and clears it in unbind. Any other bindings are handled by the base
 * binding class.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;

public class FragmentGoodContentCopy_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentGoodContentCopy target;

  public FragmentGoodContentCopy_ViewBinding(FragmentGoodContentCopy target, View source) {
    super(target, source);

    this.target = target;

    // Fails right away if the layout has no view with this id or if that view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.product_details_wv, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentGoodContentCopy target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
