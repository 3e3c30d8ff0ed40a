/*
 * Generated ButterKnife binding for AdvertPagesActivity: binding finds the banner and skip view in
 * the source view, casts them into the activity's fields and sends skip clicks to onClick. unbind
 * clears all of these and may be called only once.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce_ViewBinding;
import com.stx.xhb.xbanner.XBanner;

public class AdvertPagesActivity_ViewBinding extends BaseActivityForIntroduce_ViewBinding {
  private AdvertPagesActivity target;

  private View advertJumpView;

  public AdvertPagesActivity_ViewBinding(AdvertPagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertPagesActivity_ViewBinding(final AdvertPagesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    View view;
    // A single lookup serves both the jumpTv field and the click handler, so a layout without
    // advert_jump fails here.
    view = Utils.findRequiredView(source, R.id.advert_jump, "field 'jumpTv' and method 'onClick'");
    target.jumpTv = Utils.castView(view, R.id.advert_jump, "field 'jumpTv'", TextView.class);
    advertJumpView = view;
    // The debouncing wrapper drops rapid repeat clicks before passing the click on to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertPagesActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.jumpTv = null;

    advertJumpView.setOnClickListener(null);
    advertJumpView = null;

    super.unbind();
  }
}
