package com.cybevo.lovejinan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseFragment_ViewBinding;
import com.cybevo.lovejinan.weight.CustomViewPager;
import com.cybevo.lovejinan.weight.MLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds FragmentMain's views and routes its menu, avatar, search, ad and "more" clicks to its
 * onClick.
 */
public class FragmentMain_ViewBinding extends BaseFragment_ViewBinding {
  private FragmentMain target;

  private View viewFgMainUphoto;
  private View viewFgMainSearch;
  private View viewFgMainAdimg;
  private View viewFgMainNews;
  private View viewFgMainProduct;
  private View viewFgMainNews2;
  private View viewFgMainGood;
  private View viewFgMainWenji;
  private View viewFgMainChuangdudu;
  private View viewFgMainWeixinyuan;
  private View viewFgMainWendada;
  private View viewFgMainSafeCode;
  private View viewFgMainSpringRead;
  private View viewFgMainSpringWorld;
  private View viewFgMainTake;
  private View viewFgMainNews3;
  private View viewFgMainTask;
  private View viewFgMainTaskMore;
  private View viewFgMainSuishoupaiMore;
  private View viewFgMainShopMore;
  private View viewFgMainHaoshiMore;

  @UiThread
  public FragmentMain_ViewBinding(final FragmentMain target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fg_main_uphoto, "field 'photoIv' and method 'onClick'");
    target.photoIv = Utils.castView(view, R.id.fg_main_uphoto, "field 'photoIv'", MLImageView.class);
    viewFgMainUphoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unameTv = Utils.findRequiredViewAsType(source, R.id.fg_main_uname, "field 'unameTv'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.fg_main_level, "field 'level'", ImageView.class);
    target.citizenFlagTv = Utils.findRequiredViewAsType(source, R.id.fg_main_citizen_flag, "field 'citizenFlagTv'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.fg_main_root, "field 'root'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.fg_main_banner, "field 'banner'", Banner.class);
    target.xMarqueeView = Utils.findRequiredViewAsType(source, R.id.fg_main_xmarquee, "field 'xMarqueeView'", XMarqueeView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.fg_main_tip, "field 'tipTv'", TextView.class);
    target.titleBarIv = Utils.findRequiredViewAsType(source, R.id.back_image_url, "field 'titleBarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fg_main_search, "field 'serachIv' and method 'onClick'");
    target.serachIv = Utils.castView(view, R.id.fg_main_search, "field 'serachIv'", ImageView.class);
    viewFgMainSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodRv = Utils.findRequiredViewAsType(source, R.id.fg_main_good_rv, "field 'goodRv'", RecyclerView.class);
    target.shopRv = Utils.findRequiredViewAsType(source, R.id.fg_main_shop_rv, "field 'shopRv'", RecyclerView.class);
    target.suishoupaiRv = Utils.findRequiredViewAsType(source, R.id.fg_main_suishoupai, "field 'suishoupaiRv'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.fg_main_tab, "field 'indicator'", MagicIndicator.class);
    target.bottomVPager = Utils.findRequiredViewAsType(source, R.id.fg_main_vp, "field 'bottomVPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.fg_main_adimg, "field 'adImg' and method 'onClick'");
    target.adImg = Utils.castView(view, R.id.fg_main_adimg, "field 'adImg'", ImageView.class);
    viewFgMainAdimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.fg_main_webview, "field 'webView'", WebView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fg_main_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fg_main_news, "method 'onClick'");
    viewFgMainNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_product, "method 'onClick'");
    viewFgMainProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_news2, "method 'onClick'");
    viewFgMainNews2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_good, "method 'onClick'");
    viewFgMainGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_wenji, "method 'onClick'");
    viewFgMainWenji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_chuangdudu, "method 'onClick'");
    viewFgMainChuangdudu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_weixinyuan, "method 'onClick'");
    viewFgMainWeixinyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_wendada, "method 'onClick'");
    viewFgMainWendada = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_safe_code, "method 'onClick'");
    viewFgMainSafeCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_spring_read, "method 'onClick'");
    viewFgMainSpringRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_spring_world, "method 'onClick'");
    viewFgMainSpringWorld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_take, "method 'onClick'");
    viewFgMainTake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_news3, "method 'onClick'");
    viewFgMainNews3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_task, "method 'onClick'");
    viewFgMainTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_task_more, "method 'onClick'");
    viewFgMainTaskMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_suishoupai_more, "method 'onClick'");
    viewFgMainSuishoupaiMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_shop_more, "method 'onClick'");
    viewFgMainShopMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_main_haoshi_more, "method 'onClick'");
    viewFgMainHaoshiMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoIv = null;
    target.unameTv = null;
    target.level = null;
    target.citizenFlagTv = null;
    target.root = null;
    target.banner = null;
    target.xMarqueeView = null;
    target.tipTv = null;
    target.titleBarIv = null;
    target.serachIv = null;
    target.goodRv = null;
    target.shopRv = null;
    target.suishoupaiRv = null;
    target.indicator = null;
    target.bottomVPager = null;
    target.adImg = null;
    target.webView = null;
    target.smartRefreshLayout = null;

    viewFgMainUphoto.setOnClickListener(null);
    viewFgMainUphoto = null;
    viewFgMainSearch.setOnClickListener(null);
    viewFgMainSearch = null;
    viewFgMainAdimg.setOnClickListener(null);
    viewFgMainAdimg = null;
    viewFgMainNews.setOnClickListener(null);
    viewFgMainNews = null;
    viewFgMainProduct.setOnClickListener(null);
    viewFgMainProduct = null;
    viewFgMainNews2.setOnClickListener(null);
    viewFgMainNews2 = null;
    viewFgMainGood.setOnClickListener(null);
    viewFgMainGood = null;
    viewFgMainWenji.setOnClickListener(null);
    viewFgMainWenji = null;
    viewFgMainChuangdudu.setOnClickListener(null);
    viewFgMainChuangdudu = null;
    viewFgMainWeixinyuan.setOnClickListener(null);
    viewFgMainWeixinyuan = null;
    viewFgMainWendada.setOnClickListener(null);
    viewFgMainWendada = null;
    viewFgMainSafeCode.setOnClickListener(null);
    viewFgMainSafeCode = null;
    viewFgMainSpringRead.setOnClickListener(null);
    viewFgMainSpringRead = null;
    viewFgMainSpringWorld.setOnClickListener(null);
    viewFgMainSpringWorld = null;
    viewFgMainTake.setOnClickListener(null);
    viewFgMainTake = null;
    viewFgMainNews3.setOnClickListener(null);
    viewFgMainNews3 = null;
    viewFgMainTask.setOnClickListener(null);
    viewFgMainTask = null;
    viewFgMainTaskMore.setOnClickListener(null);
    viewFgMainTaskMore = null;
    viewFgMainSuishoupaiMore.setOnClickListener(null);
    viewFgMainSuishoupaiMore = null;
    viewFgMainShopMore.setOnClickListener(null);
    viewFgMainShopMore = null;
    viewFgMainHaoshiMore.setOnClickListener(null);
    viewFgMainHaoshiMore = null;

    super.unbind();
  }
}
