/*
 * Binds the asking screen's views into the activity's fields and wires the "more" text view to the
 * activity's click handler. The constructor looks up each view by id and fails fast if one is
 * absent. unbind() reverses this: it clears every field, detaches the click listener, then lets
 * the base binding clean up.
 */
package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AskingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AskingActivity target;

  /**
   * Kept only so unbind() can detach the click listener it installs.
   */
  private View view7f090090;

  public AskingActivity_ViewBinding(AskingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AskingActivity_ViewBinding(final AskingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.asking_header_banner, "field 'banner'", Banner.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.asking_details_ll, "field 'detailsLl'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.asking_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.asking_content, "field 'contentTv'", TextView.class);
    // One lookup serves both the moreTv field and the click binding, so the same view instance
    // gets the listener.
    View view = Utils.findRequiredView(source, R.id.asking_more, "field 'moreTv' and method 'onClick'");
    target.moreTv = Utils.castView(view, R.id.asking_more, "field 'moreTv'", TextView.class);
    view7f090090 = view;
    // The debouncing listener forwards a click to target.onClick() and drops extra rapid clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.asking_tab, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.asking_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AskingActivity target = this.target;
    // A second unbind() is rejected, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.detailsLl = null;
    target.titleTv = null;
    target.contentTv = null;
    target.moreTv = null;
    target.indicator = null;
    target.viewPager = null;

    // The anonymous listener captures the activity, so removing it lets the activity be released.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;

    super.unbind();
  }
}
