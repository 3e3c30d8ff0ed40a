/*
 * Binds FragmentGoodContent's webView field to the view with id huodong_details_wv when the
 * binding is created, and clears it in unbind before the base class runs its own unbinding.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;

public class FragmentGoodContent_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentGoodContent target;

  public FragmentGoodContent_ViewBinding(FragmentGoodContent target, View source) {
    super(target, source);

    this.target = target;

    // Fails right away if the view is missing or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.huodong_details_wv, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentGoodContent target = this.target;
    // A second call to unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
