/*
 * Finds the WebView in the source view, checks its type and stores it in the activity's webView
 * field. unbind clears that field and the target, then calls the base unbind. Calling unbind twice
 * throws IllegalStateException.
 */
package com.cybevo.lovejinan.ui.group;

import android.view.View;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import android.webkit.WebView;

public class GroupIntroduceActivity_ViewBinding extends BaseActivity_ViewBinding {

  private GroupIntroduceActivity target;

  public GroupIntroduceActivity_ViewBinding(GroupIntroduceActivity target) {
    // Uses the window's decor view as the root for the lookup, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public GroupIntroduceActivity_ViewBinding(GroupIntroduceActivity target, View source) {
    super(target, source);
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.about_us_wv, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GroupIntroduceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
