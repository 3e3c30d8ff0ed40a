/*
 * Connects GroupAskingWebView's webView field to its view by resource id, after the base binding
 * runs, and sets it back to null in unbind. The one-argument constructor searches the activity
 * window's decor view.
 */
package com.cybevo.lovejinan.ui.group;

import android.view.View;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class GroupAskingWebView_ViewBinding extends BaseActivity_ViewBinding {
  private GroupAskingWebView target;

  public GroupAskingWebView_ViewBinding(GroupAskingWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupAskingWebView_ViewBinding(GroupAskingWebView target, View source) {
    super(target, source);

    this.target = target;

    // Throws if asking_webview is missing or is not this WebView type, so initViews can use
    // webView without a null check.
    target.webView = Utils.findRequiredViewAsType(source, R.id.asking_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GroupAskingWebView target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
