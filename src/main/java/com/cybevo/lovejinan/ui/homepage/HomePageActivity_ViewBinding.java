/*
 * Binds the home page activity's views. The constructor looks up each view by id in the source
 * view and stores it in the activity's fields. It routes clicks on nine of these views to the
 * activity's single onClick(View), which tells them apart by the view passed in. The base binding
 * runs first, so its fields exist before these are set. Each clickable view is also kept here so
 * unbind can detach its listener; unbind nulls every field it set, then lets the base class
 * unbind, and may run only once.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomePageActivity_ViewBinding extends BaseActivityForIntroduce_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private HomePageActivity target;

  /**
   * Views that carry a click listener, held only so unbind can remove the listener and drop the
   * reference.
   */
  private View bgClickView;
  private View honorWallClickView;
  private View editClickView;
  private View num3ClickView;
  private View num4ClickView;
  private View backClickView;
  private View back2ClickView;
  private View num33ClickView;
  private View num44ClickView;

  /**
   * Binds against the activity's window decor view, so every id below is searched in the whole
   * window's view hierarchy.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_page_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.home_page_toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.home_page_title, "field 'titleTv'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.home_page_bg, "field 'bgIv' and method 'onClick'");
    target.bgIv = Utils.castView(view, R.id.home_page_bg, "field 'bgIv'", ImageView.class);
    bgClickView = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished
    // handling the previous one, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_honor_wall, "field 'honorWallIv' and method 'onClick'");
    target.honorWallIv = Utils.castView(view, R.id.home_page_honor_wall, "field 'honorWallIv'", ImageView.class);
    honorWallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.photoIv = Utils.findRequiredViewAsType(source, R.id.home_page_photo, "field 'photoIv'", ImageView.class);
    target.levelIv = Utils.findRequiredViewAsType(source, R.id.home_page_level, "field 'levelIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_page_edit, "field 'editBtn' and method 'onClick'");
    target.editBtn = Utils.castView(view, R.id.home_page_edit, "field 'editBtn'", Button.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unameTv = Utils.findRequiredViewAsType(source, R.id.home_page_uname, "field 'unameTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.home_page_sign, "field 'signTv'", TextView.class);
    target.num1Tv = Utils.findRequiredViewAsType(source, R.id.home_page_num1, "field 'num1Tv'", TextView.class);
    target.num2Tv = Utils.findRequiredViewAsType(source, R.id.home_page_num2, "field 'num2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_page_num3, "field 'num3Tv' and method 'onClick'");
    target.num3Tv = Utils.castView(view, R.id.home_page_num3, "field 'num3Tv'", TextView.class);
    num3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_num4, "field 'num4Tv' and method 'onClick'");
    target.num4Tv = Utils.castView(view, R.id.home_page_num4, "field 'num4Tv'", TextView.class);
    num4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.home_page_tab_layout, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Back, back2, num33 and num44 have no field on the activity; they are looked up only to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.home_page_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_back2, "method 'onClick'");
    back2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_num33, "method 'onClick'");
    num33ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_num44, "method 'onClick'");
    num44ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // unbind may run once; a null target means an earlier call already cleared everything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity drop its view references once bindings are released.
    target.appBarLayout = null;
    target.toolbar = null;
    target.titleTv = null;
    target.bgIv = null;
    target.honorWallIv = null;
    target.photoIv = null;
    target.levelIv = null;
    target.editBtn = null;
    target.unameTv = null;
    target.signTv = null;
    target.num1Tv = null;
    target.num2Tv = null;
    target.num3Tv = null;
    target.num4Tv = null;
    target.indicator = null;
    target.viewPager = null;

    // Listeners are removed because each anonymous listener holds the activity through target.
    bgClickView.setOnClickListener(null);
    bgClickView = null;
    honorWallClickView.setOnClickListener(null);
    honorWallClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
    num3ClickView.setOnClickListener(null);
    num3ClickView = null;
    num4ClickView.setOnClickListener(null);
    num4ClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    back2ClickView.setOnClickListener(null);
    back2ClickView = null;
    num33ClickView.setOnClickListener(null);
    num33ClickView = null;
    num44ClickView.setOnClickListener(null);
    num44ClickView = null;

    // Base class fields are cleared last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
