/*
 * Binds FragmentShop's score text, avatar, image, banner, tab indicator and pager, and wires its
 * clicks. The avatar, image and cart views pass the clicked view to onClick, while the search view
 * calls the no-argument onClick. References to the four clickable views are kept so that unbind
 * can detach their listeners before dropping them.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.cybevo.lovejinan.weight.MLImageView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentShop_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentShop target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View uphotoView;

  private View imgView;

  private View seachTvView;

  private View carView;

  public FragmentShop_ViewBinding(final FragmentShop target, View source) {
    super(target, source);

    this.target = target;

    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.fg_shop_score, "field 'scoreTv'", TextView.class);
    View view;
    // One lookup serves as both the field and the click source; the description names both, for
    // the error message.
    view = Utils.findRequiredView(source, R.id.fg_shop_uphoto, "field 'roundImageView' and method 'onClick'");
    target.roundImageView = Utils.castView(view, R.id.fg_shop_uphoto, "field 'roundImageView'", MLImageView.class);
    uphotoView = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards them to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_shop_img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.fg_shop_img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.fg_shop_banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.fg_shop_tab_layout, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fg_shop_seach_tv, "method 'onClick'");
    seachTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The search view calls the overload without a view argument, unlike the other three.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_shop_car, "method 'onClick'");
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentShop target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreTv = null;
    target.roundImageView = null;
    target.img = null;
    target.banner = null;
    target.indicator = null;
    target.viewPager = null;

    // Removes each listener before dropping its reference, so the views no longer reach the
    // fragment.
    uphotoView.setOnClickListener(null);
    uphotoView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    seachTvView.setOnClickListener(null);
    seachTvView = null;
    carView.setOnClickListener(null);
    carView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
