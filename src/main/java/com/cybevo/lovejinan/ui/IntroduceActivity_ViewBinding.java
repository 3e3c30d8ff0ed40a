/*
 * Binds IntroduceActivity's three view fields to their layout views and clears them again. The
 * one-argument constructor searches the window's decor view. unbind may run only once and throws
 * on a second call; it clears this class's fields before the base class's.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce_ViewBinding;
import com.stx.xhb.xbanner.XBanner;

public class IntroduceActivity_ViewBinding extends BaseActivityForIntroduce_ViewBinding {
  private IntroduceActivity target;

  public IntroduceActivity_ViewBinding(IntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroduceActivity_ViewBinding(IntroduceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so the layout must
    // contain all three.
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.introduce_img, "field 'bgIv'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.introduce_banner, "field 'banner'", XBanner.class);
    target.goIn = Utils.findRequiredViewAsType(source, R.id.introduce_button, "field 'goIn'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgIv = null;
    target.banner = null;
    target.goIn = null;

    super.unbind();
  }
}
