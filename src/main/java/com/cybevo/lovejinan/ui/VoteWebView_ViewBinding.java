package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds VoteWebView's web view and share button.
 */
public class VoteWebView_ViewBinding extends BaseActivity_ViewBinding {
  private VoteWebView target;

  @UiThread
  public VoteWebView_ViewBinding(VoteWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteWebView_ViewBinding(VoteWebView target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.cus_webview_share, "field 'shareIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoteWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.shareIv = null;

    super.unbind();
  }
}
