/*
 * Binds CusWebViewContentActivity's webView field to the about_us_wv view, after the
 * BaseActivity_ViewBinding parent has done its own bindings. The one-argument constructor searches
 * the activity's decor view. unbind clears the field and throws IllegalStateException on a second
 * call.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;

public class CusWebViewContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CusWebViewContentActivity target;

  public CusWebViewContentActivity_ViewBinding(CusWebViewContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CusWebViewContentActivity_ViewBinding(CusWebViewContentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.about_us_wv, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CusWebViewContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
