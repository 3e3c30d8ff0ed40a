/*
 * Binds AdvertActivity's image and skip label by id and routes clicks on both to its onClick
 * through debouncing listeners. The view references are kept so that unbind can detach those
 * listeners and clear the fields, after which the base binding unbinds the inherited views.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce_ViewBinding;

public class AdvertActivity_ViewBinding extends BaseActivityForIntroduce_ViewBinding {
  private AdvertActivity target;

  /**
   * This reference is kept only so unbind can remove the click listener, since the activity's own
   * field is nulled first.
   */
  private View bgIvView;

  private View jumpTvView;

  public AdvertActivity_ViewBinding(AdvertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertActivity_ViewBinding(final AdvertActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.advert_img, "field 'bgIv' and method 'onClick'");
    target.bgIv = Utils.castView(view, R.id.advert_img, "field 'bgIv'", ImageView.class);
    bgIvView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so fast double taps do not start two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advert_jump, "field 'jumpTv' and method 'onClick'");
    target.jumpTv = Utils.castView(view, R.id.advert_jump, "field 'jumpTv'", TextView.class);
    jumpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgIv = null;
    target.jumpTv = null;

    // The listeners are detached so the views no longer point back at the unbound activity.
    bgIvView.setOnClickListener(null);
    bgIvView = null;
    jumpTvView.setOnClickListener(null);
    jumpTvView = null;

    super.unbind();
  }
}
