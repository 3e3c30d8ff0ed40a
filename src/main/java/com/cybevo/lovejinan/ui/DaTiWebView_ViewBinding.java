/*
 * Binds DaTiWebView's webView field to the asking_webview view, typed as the imported SDK WebView
 * class rather than android.webkit.WebView, so the layout must hold that class. unbind clears the
 * field and throws IllegalStateException if bindings were already cleared.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class DaTiWebView_ViewBinding extends BaseActivity_ViewBinding {
  private DaTiWebView target;

  public DaTiWebView_ViewBinding(DaTiWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaTiWebView_ViewBinding(DaTiWebView target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.asking_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    DaTiWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
