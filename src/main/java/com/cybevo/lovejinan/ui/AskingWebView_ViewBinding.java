package com.cybevo.lovejinan.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds AskingWebView's web view.
 */
public class AskingWebView_ViewBinding extends BaseActivity_ViewBinding {
  private AskingWebView target;

  @UiThread
  public AskingWebView_ViewBinding(AskingWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskingWebView_ViewBinding(AskingWebView target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.asking_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AskingWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
