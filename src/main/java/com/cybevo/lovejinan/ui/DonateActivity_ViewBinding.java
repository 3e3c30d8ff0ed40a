package com.cybevo.lovejinan.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds DonateActivity's backIv, indicator and viewPager fields to their views by id, checking
 * each view's type, after the parent binding has run. The single-argument constructor searches the
 * activity's decor view. unbind nulls the three fields, drops target, and throws
 * IllegalStateException on a second call.
 */
public class DonateActivity_ViewBinding extends BaseActivityForIntroduce_ViewBinding {
  private DonateActivity target;

  public DonateActivity_ViewBinding(DonateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DonateActivity_ViewBinding(DonateActivity target, View source) {
    super(target, source);

    this.target = target;

    // No click is bound here; DonateActivity sets the back listener itself in initTablayout.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.donate_back, "field 'backIv'", ImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.donate_indicator, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.donate_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DonateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.indicator = null;
    target.viewPager = null;

    super.unbind();
  }
}
