/*
 * Binds NewCitizenActivity's views from a root view, which defaults to the window's decor view. It
 * routes clicks on the two "more" labels and the search label to onViewClicked. Each of those
 * clicks goes through ButterKnife's DebouncingOnClickListener. The clicked views are kept in the
 * three ClickView fields so unbind can detach their listeners. unbind clears every bound field and
 * those listeners, throws IllegalStateException if it runs a second time, then calls
 * BaseActivity_ViewBinding.unbind.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity_ViewBinding;
import com.cybevo.lovejinan.weight.DragFloatActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewCitizenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewCitizenActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; the next two fields
   * serve the same purpose.
   */
  private View citizenMoreTv1ClickView;

  private View citizenMoreTv2ClickView;

  private View citizenSeachTvClickView;

  @UiThread
  public NewCitizenActivity_ViewBinding(NewCitizenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCitizenActivity_ViewBinding(final NewCitizenActivity target, View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.citizen_banner, "field 'banner'", Banner.class);
    target.menuRv = Utils.findRequiredViewAsType(source, R.id.citizen_menu_rv, "field 'menuRv'", RecyclerView.class);
    target.articleRv = Utils.findRequiredViewAsType(source, R.id.citizen_article_rv, "field 'articleRv'", RecyclerView.class);
    target.consultingRv = Utils.findRequiredViewAsType(source, R.id.citizen_consulting, "field 'consultingRv'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.citizen_more_tv1, "field 'citizenMoreTv1' and method 'onViewClicked'");
    target.citizenMoreTv1 = Utils.castView(view, R.id.citizen_more_tv1, "field 'citizenMoreTv1'", TextView.class);
    citizenMoreTv1ClickView = view;
    // The clicked view is passed on, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.citizen_more_tv2, "field 'citizenMoreTv2' and method 'onViewClicked'");
    target.citizenMoreTv2 = Utils.castView(view, R.id.citizen_more_tv2, "field 'citizenMoreTv2'", TextView.class);
    citizenMoreTv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings with no click handling; each throws if its id is missing from the
    // layout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.citizen_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.article_ll = Utils.findRequiredViewAsType(source, R.id.citizen_article_ll, "field 'article_ll'", LinearLayout.class);
    target.consulting_ll = Utils.findRequiredViewAsType(source, R.id.citizen_consulting_ll, "field 'consulting_ll'", LinearLayout.class);
    target.floatIv = Utils.findRequiredViewAsType(source, R.id.newcitizen_consulting, "field 'floatIv'", DragFloatActionButton.class);
    // The search label has no field in the activity and is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.citizen_seach_tv, "method 'onViewClicked'");
    citizenSeachTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewCitizenActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.menuRv = null;
    target.articleRv = null;
    target.consultingRv = null;
    target.citizenMoreTv1 = null;
    target.citizenMoreTv2 = null;
    target.smartRefreshLayout = null;
    target.article_ll = null;
    target.consulting_ll = null;
    target.floatIv = null;

    // Removing the listeners stops these views from calling back into the released activity.
    citizenMoreTv1ClickView.setOnClickListener(null);
    citizenMoreTv1ClickView = null;
    citizenMoreTv2ClickView.setOnClickListener(null);
    citizenMoreTv2ClickView = null;
    citizenSeachTvClickView.setOnClickListener(null);
    citizenSeachTvClickView = null;

    // The base class unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
