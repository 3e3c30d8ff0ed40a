/*
 * Drives the app's home screen: a header with avatar, name, level and citizen badge, a banner
 * carousel with one ad image, a scrolling marquee, the earn-score list, a horizontal shop row, the
 * snapshot feed, and a tabbed pager of category pages. initViews creates an FgMainPresenter,
 * attaches this fragment as its view and fires the data requests. The results come back through
 * the FgMainContract.View callbacks (the load methods), which refill the lists in place and notify
 * their adapters. Pull-to-refresh repeats the same requests. Two pieces of state are shared across
 * calls: model, the last banner response that bannerTagart reads on every click, and rvPosition,
 * which each feed action sets before calling the presenter and which its result callback then
 * reads.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.EarnScoreAdapterForMain;
import com.cybevo.lovejinan.adapter.MainMarqueeViewAdapter;
import com.cybevo.lovejinan.adapter.ShopForMainAdapter;
import com.cybevo.lovejinan.adapter.VPagerFragmentAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ConfigModel;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.EarnScoreModelForMain;
import com.cybevo.lovejinan.model.FgMainShopModel;
import com.cybevo.lovejinan.model.MainBannerModel;
import com.cybevo.lovejinan.model.SuiShouPaiHandlerModel;
import com.cybevo.lovejinan.model.SuiShouPaiModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.model.tabbean.TaskTypeModel;
import com.cybevo.lovejinan.presenter.FgMainPresenter;
import com.cybevo.lovejinan.presenter.contract.FgMainContract;
import com.cybevo.lovejinan.ui.AskingActivity;
import com.cybevo.lovejinan.ui.AskingWebView;
import com.cybevo.lovejinan.ui.CusWebViewActivity;
import com.cybevo.lovejinan.ui.CusWebViewContentActivity;
import com.cybevo.lovejinan.ui.DaTiWebView;
import com.cybevo.lovejinan.ui.GoodActivity;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.LiveListActivity;
import com.cybevo.lovejinan.ui.LiveWebViewActivity;
import com.cybevo.lovejinan.ui.LocationActivity;
import com.cybevo.lovejinan.ui.LoginActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiDetailsActivity;
import com.cybevo.lovejinan.ui.TaskActivity;
import com.cybevo.lovejinan.ui.VoteWebView;
import com.cybevo.lovejinan.ui.WishWebView;
import com.cybevo.lovejinan.ui.ZhuanTiActivity;
import com.cybevo.lovejinan.ui.ZhuanTiDetailsActivity;
import com.cybevo.lovejinan.ui.ZhuanTiHDDetailsActivity;
import com.cybevo.lovejinan.ui.ZhuanTiHuoDongActivity;
import com.cybevo.lovejinan.ui.ZhuanTiLiveActivity;
import com.cybevo.lovejinan.ui.ZhuantiLiveDetailsActivity;
import com.cybevo.lovejinan.ui.friendcircle.FriendCircleForMainAdapter;
import com.cybevo.lovejinan.ui.friendcircle.FriendCommentRemovePayload;
import com.cybevo.lovejinan.ui.group.GroupActivity;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.ui.make_order.MakeOrderActivity;
import com.cybevo.lovejinan.ui.new_citizen.CitizenArticleDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.CitizenMenuDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.ConsultingDetailsActivity;
import com.cybevo.lovejinan.ui.new_citizen.NewCitizenActivity;
import com.cybevo.lovejinan.ui.search.SearchActivity;
import com.cybevo.lovejinan.utils.AskingDialog;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.GlideImageLoader;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.StringUtils;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.utils.WXLaunchMiniProgramUtil;
import com.cybevo.lovejinan.weight.CustomViewPager;
import com.cybevo.lovejinan.weight.MLImageView;
import com.cybevo.lovejinan.weight.ScaleTransitionPagerTitleView;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xmarqueeview.XMarqueeView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 首页Fragment
 */
public class FragmentMain extends BaseFragment implements FgMainContract.View {

    @BindView(R.id.fg_main_uphoto)
    MLImageView photoIv;
    /**
     * Shows the date plus the user name, or a login prompt. onResume makes it clickable only while
     * logged out.
     */
    @BindView(R.id.fg_main_uname)
    TextView unameTv;
    /**
     * Holds the user's level logo. It is hidden while logged out.
     */
    @BindView(R.id.fg_main_level)
    ImageView level;
    /**
     * Visible only when the stored property user.is_citizen equals "1".
     */
    @BindView(R.id.fg_main_citizen_flag)
    TextView citizenFlagTv;
    @BindView(R.id.fg_main_root)
    LinearLayout root;
    /**
     * The carousel gets its images from loadMainBanner. A click position indexes the banner list
     * of model.
     */
    @BindView(R.id.fg_main_banner)
    Banner banner;
    /**
     * Its adapter is attached only while it has no children (see loadMainBanner).
     */
    @BindView(R.id.fg_main_xmarquee)
    XMarqueeView xMarqueeView;

    /**
     * Login tip text, auto-sized between 8sp and 16sp in initViews.
     */
    @BindView(R.id.fg_main_tip)
    TextView tipTv;
    /**
     * Takes its image from the config's back_image_url, both on first load and on refresh.
     */
    @BindView(R.id.back_image_url)
    ImageView titleBarIv;

    /**
     * Takes its image from the config's search_image_url and is also the search button
     * (fg_main_search).
     */
    @BindView(R.id.fg_main_search)
    ImageView serachIv;

    /**
     * Null until the first loadMainBanner. The ad-image click checks for that before calling
     * bannerTagart.
     */
    private MainBannerModel model;//banner数据
    /**
     * Replaced by a new list on every loadMainBanner, then handed to the banner in initBanner.
     */
    private List<String> images = new ArrayList<>();

    @BindView(R.id.fg_main_good_rv)
    RecyclerView goodRv;
    /**
     * Bound to goodList. Item clicks open GoodDetailsActivity with the id of the clicked entry.
     */
    private EarnScoreAdapterForMain goodAdapter;
    /**
     * Refilled in place with clear/addAll so the list object given to goodAdapter stays the same
     * one.
     */
    private List<EarnScoreModelForMain.DataBean> goodList = new ArrayList<>();//赚积分数据集合

    @BindView(R.id.fg_main_shop_rv)
    RecyclerView shopRv;
    /**
     * Its click handler reads shopList by adapter position.
     */
    private ShopForMainAdapter shopAdapter;
    // 商城商品对象集合
    private List<FgMainShopModel.DataBean.IndexBean> shopList = new ArrayList<>();

    @BindView(R.id.fg_main_suishoupai)
    RecyclerView suishoupaiRv;
    private FriendCircleForMainAdapter suishoupaiAdapter;
    // 随手拍数据集合
    private List<SuiShouPaiModel.DataBean.MySnapshotListBean> suishoupaiList = new ArrayList<>();

    @BindView(R.id.fg_main_tab)
    MagicIndicator indicator;
    /**
     * The code calls its resetHeight whenever a page is selected and once with 0 after setup.
     */
    @BindView(R.id.fg_main_vp)
    CustomViewPager bottomVPager;

    /**
     * One FragmentForMain per task type. The list is rebuilt on each loadTaskType.
     */
    private List<Fragment> fragments;
    /**
     * Built from the task-type response. The navigator's getCount reads its size every time.
     */
    private List<TabLayoutModel> mTitleDataList;//tabLyout标题集合
    private VPagerFragmentAdapter bottomAdapter;//适配器

    /**
     * Shows only the first ad of the banner response. A click goes to bannerTagart(0, 1).
     */
    @BindView(R.id.fg_main_adimg)
    ImageView adImg;//广告Imageview

    /**
     * Created in initViews after the refresh listener is registered. The listener only uses it
     * once a pull happens, by which time it is set.
     */
    private FgMainPresenter presenter;

    private int index;
    private int refreshPosition;// 刷新的位置

    /**
     * Used only by banner type 80. Its client passes every navigation on to the system.
     */
    @BindView(R.id.fg_main_webview)
    WebView webView;

    /**
     * Feed position of the action in progress. doZan, doShare, doComment, toLocation and
     * delFriend's confirm handler set it, and loadZanRes, loadDelRes, loadShareRes and
     * onActivityResult read it. Only one pending action is tracked, so a result is applied to
     * whichever position was stored last.
     */
    private int rvPosition;//点击的列表位置

    int realKeyboardHeight;

    /**
     * Pull-to-refresh only; load-more is turned off. loadMainBanner and loadTaskType close the
     * spinner.
     */
    @BindView(R.id.fg_main_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private FriendCommentRemovePayload payload;

    /**
     * Layout resource that holds every id bound above.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_main;
    }

    /**
     * Sets up the whole screen in one pass. It makes the status bar transparent, starts the config
     * request, registers the refresh listener, creates the presenter, builds the three lists with
     * their adapters and click handlers, and configures the WebView. Each data request is
     * asynchronous, and its result arrives in the matching load callback.
     */
    @Override
    protected void initViews() {
        // Applies a transparent status bar to the hosting activity.
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .init();

        tipTv.setText(AppConfig.login_tips);
        // Asynchronous. The header images and text color change only when the response arrives.
        getConfig();
        // Uniform auto-sizing from 8sp to 16sp in 1sp steps lets the tip shrink to fit its view.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tipTv, 8, 16, 1, TypedValue.COMPLEX_UNIT_SP);

        smartRefreshLayout.setEnableLoadMore(false);
        // A refresh restyles the header from the cached config and repeats the five data requests
        // made in initViews.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // AppConfig.model is set only after getConfig succeeds. Before that, a refresh
                // leaves the header images and colors as they are.
                if (null != AppConfig.model) {
                    Glide.with(getActivity())
                            .load(AppConfig.model.getData().getBack_image_url())
                            .into(titleBarIv);

                    Glide.with(getActivity())
                            .load(AppConfig.model.getData().getSearch_image_url())
                            .into(serachIv);

                    String color = AppConfig.model.getData().getBack_font_color();
                    // A null color falls back to #333333. Color.parseColor throws
                    // IllegalArgumentException for any other string it cannot parse.
                    unameTv.setTextColor(Color.parseColor(color != null ? color : "#333333"));
                    tipTv.setTextColor(Color.parseColor(color != null ? color : "#333333"));
                }

                // Same arguments as the first load below; keep both call sites in step. The
                // spinner closes in loadMainBanner or loadTaskType, whichever runs first.
                presenter.getFgMainBanner(6,"picindex_01");
                presenter.getTaskType();
                presenter.getEarnScoreData();
                presenter.getSuiShouPai(0, 0,"home");
                presenter.getFgMainShopData("index");
            }
        });

        presenter = new FgMainPresenter();
        // The view is attached before any request so the presenter has a target for the results.
        presenter.attatchView(this);
        presenter.getFgMainBanner(6,"picindex_01");
        presenter.getTaskType();

        // 赚积分列表
        goodAdapter = new EarnScoreAdapterForMain(getActivity(), goodList);
        goodRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodRv.setAdapter(goodAdapter);
        // Leaves scrolling to the enclosing scrolling parent instead of the list itself.
        goodRv.setNestedScrollingEnabled(false);
        goodAdapter.setOnItemClick(new EarnScoreAdapterForMain.OnItemClick() {
            @Override
            public void onClick(View itemView, int position) {
                // position indexes goodList, the list the adapter displays.
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class)
                        .putExtra("id", goodList.get(position).getId() ));
            }
        });
        // The result is delivered to loadEarnScoreData.
        presenter.getEarnScoreData();

        // The adapter receives this fragment as well as the list. The public feed methods below
        // each take a position into suishoupaiList.
        suishoupaiAdapter = new FriendCircleForMainAdapter(suishoupaiList, this);
        suishoupaiRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        suishoupaiRv.setAdapter(suishoupaiAdapter);
        suishoupaiRv.setNestedScrollingEnabled(false);
        // The result is delivered to loadSuiShouPaiMain.
        presenter.getSuiShouPai(0, 0,"home");

        // The request goes out before shopAdapter is assigned. loadShopMain uses shopAdapter, so
        // the response must arrive after this method returns.
        presenter.getFgMainShopData("index");
        shopAdapter = new ShopForMainAdapter(getActivity(), shopList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Shop items scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shopRv.setLayoutManager(linearLayoutManager);
        shopRv.setAdapter(shopAdapter);
        shopRv.setNestedScrollingEnabled(false);
        shopAdapter.setOnItemClickListener(new ShopForMainAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(getActivity(), ProductDetailsActivity.class)
                        .putExtra("id", shopList.get(position).getId() ));
            }
        });

        // Configures the WebView that banner type 80 loads a page into.
        initWebView();

    }

    /**
     * Loads the remote config. On code 1 it applies the header images and text color, then caches
     * the model in AppConfig.model, where the refresh listener reads it.
     */
    public void getConfig(){
        new MyLoader().getConfigData()
                .compose(this.bindLifecycle()).subscribe(new Consumer<ConfigModel>() {
            @Override
            public void accept(ConfigModel model) throws Exception {

                // Only code 1 counts as success. Any other code shows the server message.
                if (1 == model.getCode()){

                    Glide.with(getActivity())
                            .load(model.getData().getBack_image_url())
                            .into(titleBarIv);

                    Glide.with(getActivity())
                            .load(model.getData().getSearch_image_url())
                            .into(serachIv);

                    String color = model.getData().getBack_font_color();
                    unameTv.setTextColor(Color.parseColor(color != null ? color : "#333333"));
                    tipTv.setTextColor(Color.parseColor(color != null ? color : "#333333"));

                    // Cached only after the UI has been updated. A failure leaves the earlier
                    // cached value untouched.
                    AppConfig.model = model;
                }else {
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // passing null on.
                    showErrorMsg(""+model.getMsg());
                }

            }
        }, new Consumer<Throwable>() {
            // Errors are swallowed, so the header keeps its default look.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

    }

    /**
     * ButterKnife routes clicks on these 21 ids here, and each id has its own case below.
     * Login-gated cases return instead of break, which also ends the method.
     */
    @OnClick({R.id.fg_main_adimg,R.id.fg_main_news,R.id.fg_main_search,R.id.fg_main_product,R.id.fg_main_news2,
            R.id.fg_main_good,R.id.fg_main_wenji,R.id.fg_main_uphoto,R.id.fg_main_chuangdudu,R.id.fg_main_weixinyuan,
            R.id.fg_main_wendada,R.id.fg_main_safe_code,R.id.fg_main_spring_read,R.id.fg_main_spring_world,R.id.fg_main_take,
            R.id.fg_main_news3,R.id.fg_main_task,R.id.fg_main_task_more,R.id.fg_main_suishoupai_more,R.id.fg_main_shop_more,
            R.id.fg_main_haoshi_more})
    public void onClick(View v) {
        // CustomUtils.canClick() is checked before any branch. When it returns false, the click is
        // dropped.
        if (!CustomUtils.canClick())
            return;

        switch (v.getId()) {
            case R.id.fg_main_adimg:
                // model is null until the first banner response. Index 0 with sign 1 picks the
                // first entry of the ads list.
                if (null != model && null != model.getData()) {
                    bannerTagart(0, 1);
                }
                break;
            case R.id.fg_main_search://搜索
                startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("type", "main"));
                break;
            case R.id.fg_main_uphoto://个人中心

                // Logged-out users are sent to login and the target screen is not opened.
                if (!isLogin()){
                    toLogin();
                    return;
                }
                startActivity(new Intent(getActivity(), HomePageActivity.class)
                        .putExtra("uid", getUId()));

                break;
            case R.id.fg_main_news://新公民
                if (!isLogin()){
                    toLogin();
                    return;
                }
                startActivity(new Intent(getActivity(), NewCitizenActivity.class));

                break;
            case R.id.fg_main_good://好事多
                startActivity(new Intent(getActivity(),GoodActivity.class));

                break;
            case R.id.fg_main_haoshi_more://好事多
                // Tab switches are posted as MsgEvent on RxBus instead of started here. The string
                // key is what the subscriber matches on.
                RxBus.getInstance().post(new MsgEvent("toEarnScore"));

                break;
            case R.id.fg_main_product://积分商城
                RxBus.getInstance().post(new MsgEvent("toProduct"));

                break;
            case R.id.fg_main_shop_more://积分商城更多
                RxBus.getInstance().post(new MsgEvent("toProduct"));

                break;
            case R.id.fg_main_wenji://问计
                if (!isLogin()){
                    toLogin();
                    return;
                }
                startActivity(new Intent(getActivity(),MakeOrderActivity.class));

                break;
            case R.id.fg_main_news2://公民团
                if (!isLogin()){
                    toLogin();
                    return;
                }
                startActivity(new Intent(getActivity(), GroupActivity.class));

                break;
            case R.id.fg_main_news3:
                // Unlike the other posts, this event also carries 2 as its first argument.
                RxBus.getInstance().post(new MsgEvent(2,"toNews"));

                break;
            case R.id.fg_main_task://任务
                startActivity(new Intent(getActivity(), TaskActivity.class));

                break;
            case R.id.fg_main_task_more://任务更多
                startActivity(new Intent(getActivity(), TaskActivity.class));

                break;
            case R.id.fg_main_chuangdudu://创读读
                // Each of these cases passes a fixed pair of ids to
                // WXLaunchMiniProgramUtil.jumpWXMiniProgram.
                WXLaunchMiniProgramUtil.jumpWXMiniProgram("YOUR_WX_APP_ID","YOUR_MINI_PROGRAM_ID_1");

                break;
            case R.id.fg_main_weixinyuan://微心愿
                // Opens WishWebView on a fixed address.
                startActivity(new Intent(getActivity(),WishWebView.class)
                        .putExtra("url","https://app.city-portal.example/wish/index.html#/?from_app=1"));

                break;
            case R.id.fg_main_wendada://文答答
                WXLaunchMiniProgramUtil.jumpWXMiniProgram("YOUR_WX_APP_ID","YOUR_MINI_PROGRAM_ID_2");

                break;
            case R.id.fg_main_safe_code://平安码
                WXLaunchMiniProgramUtil.jumpWXMiniProgram("YOUR_WX_APP_ID","YOUR_MINI_PROGRAM_ID_3");

                break;
            case R.id.fg_main_spring_read:
                // Opens the topic detail screen with the fixed id 172.
                startActivity(new Intent(getActivity(),ZhuanTiDetailsActivity.class).putExtra("id",172));

                break;
            case R.id.fg_main_spring_world://春世界
                WXLaunchMiniProgramUtil.jumpWXMiniProgram("YOUR_WX_APP_ID","YOUR_MINI_PROGRAM_ID_4");

                break;
            case R.id.fg_main_take://随手拍
                startActivity(new Intent(getActivity(), SuiShouPaiActivity.class));

                break;
            case R.id.fg_main_suishoupai_more://随手拍更多
                startActivity(new Intent(getActivity(), SuiShouPaiActivity.class));

                break;
        }

    }

    // 初始化webview
    private void initWebView(){

        // Turns on JavaScript, DOM storage, database, app cache and geolocation, plus zoom and
        // wide-viewport layout. It then picks the default zoom from the screen density and
        // installs the two clients.
        WebSettings Mysetting = webView.getSettings();
        Mysetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        Mysetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Long.MAX_VALUE places no limit on the app cache size.
        webView.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);

        WebSettings.ZoomDensity val = WebSettings.ZoomDensity.MEDIUM;

        // Only the three classic densities are mapped: HIGH gives FAR, LOW gives CLOSE, MEDIUM
        // gives MEDIUM. Any other value keeps the MEDIUM default, e.g. 320 dpi matches no case and
        // stays MEDIUM.
        int dm = this.getResources().getDisplayMetrics().densityDpi;
        switch (dm)
        {
            case DisplayMetrics.DENSITY_HIGH:
                val = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_LOW:
                val = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                val = WebSettings.ZoomDensity.MEDIUM;
                break;
        }
        webView.getSettings().setDefaultZoom(val);

        webView.getSettings().setDomStorageEnabled(true);

        webView.setDrawingCacheEnabled(true);
        // Every navigation is handed off by webViewClient below instead of loading inside this
        // view.
        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Grants geolocation to the requesting origin with retain set to false, so the
                // grant is not remembered.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView arg0, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback) {

            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType) {

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {

            }
        });
    }

    // banner初始化
    private void initBanner() {
        // Runs on every loadMainBanner, so each response configures the carousel again with the
        // new images list. start() must come last, after all settings are in place.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);// 设置轮播动画
        banner.isAutoPlay(true);// 开启自动
        // Auto-play waits 2000 ms between slides.
        banner.setDelayTime(2000);// 设置轮播间隔
        banner.setIndicatorGravity(BannerConfig.CENTER);// 设置指示器的位置
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Same debounce as onClick.
                if (!CustomUtils.canClick())
                    return;
                // Sign 2 makes bannerTagart read from the banner list instead of the ads list.
                bannerTagart(position, 2);

            }
        });
        banner.start();
    }

    // 点击banner跳转对应的位置
    public void bannerTagart(int position, int sign) {
        // Resolves a clicked entry into a destination. Sign 1 reads the ads list of model and any
        // other sign reads the banner list, both at position. The entry's type code picks the
        // screen or event, and many types first require login. Example: sign 2, position 0, type
        // 62, relation_id 5 passes the login check and the non-zero id check, then calls
        // getLiveUrl(5). A type with no case does nothing.
        int type = 0;
        String titleStr = "";
        String linkUrl = "";
        int status = 0;
        String statusText = "";
        String tips = "";
        // Defaults to 1. Only case 50 reads the entry's real value, where 0 triggers the confirm
        // dialog.
        int ispreanswer = 1;
        int relationId = 0;

        // Only type, title and relation id are read up front. Each case reads any other fields it
        // needs from the same list.
        if (1 == sign) {
            type = model.getData().getAds().getData().get(position).getType();
            titleStr = model.getData().getAds().getData().get(position).getTitle();
            relationId = model.getData().getAds().getData().get(position).getRelation_id();
        } else {
            type = model.getData().getBanner().getData().get(position).getType();
            titleStr = model.getData().getBanner().getData().get(position).getTitle();
            relationId = model.getData().getBanner().getData().get(position).getRelation_id();
        }

        switch (type) {
            case 10://指定新闻
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class)
                        .putExtra("id", relationId));

                break;
            case 11://新闻中心
                // The event carries relationId, so the subscriber gets the target along with the
                // news key.
                RxBus.getInstance().post(new MsgEvent(relationId,"toNews"));

                break;
            case 20://商品详情
                startActivity(new Intent(getActivity(), ProductDetailsActivity.class)
                        .putExtra("id", relationId));

                break;
            case 21://积分商城
                RxBus.getInstance().post(new MsgEvent(relationId,"toProduct"));

                break;
            case 30://好事多商品详情
                startActivity(new Intent(getActivity(),GoodDetailsActivity.class).putExtra("id",relationId));

                break;
            case 31://专题活动列表
                startActivity(new Intent(getActivity(),ZhuanTiHuoDongActivity.class));

                break;
            case 32://专题活动详情
                startActivity(new Intent(getActivity(),ZhuanTiHDDetailsActivity.class).putExtra("id",relationId));

                break;
            case 40://答题
                if (!isLogin()){
                    toLogin();
                    return;
                }

                // A relation id of 0 means no target, and the click is ignored without any
                // message.
                if (0 == relationId)
                    return;

                if (1 == sign) {
                    status = model.getData().getAds().getData().get(position).getStatus();
                    statusText = model.getData().getAds().getData().get(position).getStatus_text();
                    linkUrl = model.getData().getAds().getData().get(position).getLinkurl();
                } else {
                    status = model.getData().getBanner().getData().get(position).getStatus();
                    statusText = model.getData().getBanner().getData().get(position).getStatus_text();
                    linkUrl = model.getData().getBanner().getData().get(position).getLinkurl();

                }

                // Status 0 blocks entry and shows the entry's status text as a toast instead.
                if (0 == status) {
                    ToastUtils.showToast(statusText);
                    return;
                }
                startActivity(new Intent(getActivity(), DaTiWebView.class)
                        .putExtra("title", titleStr)
                        .putExtra("url", linkUrl));

                break;
            case 50://问计
                if (!isLogin()){
                    toLogin();
                    return;
                }

                if (0 == relationId)
                    return;

                if (1 == sign) {
                    status = model.getData().getAds().getData().get(position).getStatus();
                    statusText = model.getData().getAds().getData().get(position).getStatus_text();
                    linkUrl = model.getData().getAds().getData().get(position).getLinkurl();
                    ispreanswer = model.getData().getAds().getData().get(position).getIspreanswer();
                    tips = model.getData().getAds().getData().get(position).getTips();

                } else {
                    status = model.getData().getBanner().getData().get(position).getStatus();
                    statusText = model.getData().getBanner().getData().get(position).getStatus_text();
                    linkUrl = model.getData().getBanner().getData().get(position).getLinkurl();
                    ispreanswer = model.getData().getBanner().getData().get(position).getIspreanswer();
                    tips = model.getData().getBanner().getData().get(position).getTips();

                }

                if (0 == status) {
                    ToastUtils.showToast(statusText);
                    return;
                }

                // titleStr, linkUrl and relationId are reassigned earlier in the method, so they
                // are not effectively final. The anonymous listener needs the final copies made
                // below.
                if (0 == ispreanswer) {// 先弹出提示框，确认后再进入
                    // The dialog is shown first and its confirm listener attached right after. The
                    // screen opens only on confirm.
                    AskingDialog.getInstance(getActivity()).showAtCenter(tips, "前往");
                    String title = titleStr;
                    String url = linkUrl;
                    int id = relationId;

                    AskingDialog.getInstance(getActivity()).setOnDialogClickLinstener(new AskingDialog.OnDialogClickLinstener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getActivity(), AskingWebView.class)
                                    .putExtra("title", title)
                                    .putExtra("url", url)
                                    .putExtra("id", id));
                        }
                    });
                } else {
                    startActivity(new Intent(getActivity(), AskingWebView.class)
                            .putExtra("title", titleStr)
                            .putExtra("url", linkUrl)
                            .putExtra("id", relationId));
                }

                break;
            case 51:// 问计
                // Needs no login and no non-zero id, unlike case 50.
                startActivity(new Intent(getActivity(), AskingActivity.class)
                        .putExtra("id", relationId));

                break;
            case 60:// 直播
                if (!isLogin()){
                    toLogin();
                    return;
                }
                startActivity(new Intent(getActivity(), LiveListActivity.class)
                        .putExtra("title",titleStr));

                break;
            case 61:// 直播详情

                if (!isLogin()){
                    toLogin();
                    return;
                }

                if (0 == relationId)
                    return;

                startActivity(new Intent(getActivity(), ZhuantiLiveDetailsActivity.class)
                        .putExtra("id", relationId));

                break;
            case 62:// 直播链接

                if (!isLogin()){
                    toLogin();
                    return;
                }

                if (0 == relationId)
                    return;

                // Asynchronous. The live screen opens only if the server answers with code 1.
                getLiveUrl(relationId);

                break;
            case 63:// 专题直播

                if (!isLogin()){
                    toLogin();
                    return;
                }

                startActivity(new Intent(getActivity(),ZhuanTiLiveActivity.class));

                break;
            case 70:// 专题
                startActivity(new Intent(getActivity(), ZhuanTiActivity.class));

                break;
            case 71:// 专题详情
                startActivity(new Intent(getActivity(), ZhuanTiDetailsActivity.class)
                        .putExtra("id", relationId));

                break;
            case 80://外部小程序
                // Loads a fixed page into the embedded WebView. Any link it follows is sent out as
                // an ACTION_VIEW intent by webViewClient.
                webView.loadUrl("https://h5.city-portal.example/h5-open-miniprogram/h5/wx.html");

                break;
            case 100://外部链接
                // The link URL is read from the same list that sign selected.
                if (1 == sign) {
                    linkUrl = model.getData().getAds().getData().get(position).getLinkurl();
                } else {
                    linkUrl = model.getData().getBanner().getData().get(position).getLinkurl();
                }
                startActivity(new Intent(getActivity(),CusWebViewActivity.class)
                        .putExtra("title",titleStr)
                        .putExtra("url",linkUrl));

                break;
            case 101://新市民
                if (!isLogin()){
                    toLogin();
                    return;
                }
                startActivity(new Intent(getActivity(),NewCitizenActivity.class));

                break;
            case 102://新市民菜单详情
                if (!isLogin()){
                    toLogin();
                    return;
                }
                startActivity(new Intent(getActivity(),CitizenMenuDetailsActivity.class)
                        .putExtra("id",relationId)
                        .putExtra("title",titleStr));

                break;
            case 103://问计详情
                if (!isLogin()){
                    toLogin();
                    return;
                }
                startActivity(new Intent(getActivity(),ConsultingDetailsActivity.class)
                        .putExtra("id",relationId)
                        .putExtra("status",1));

                break;
            case 104://资讯详情
                if (!isLogin()){
                    toLogin();
                    return;
                }
                startActivity(new Intent(getActivity(),CitizenArticleDetailsActivity.class)
                        .putExtra("id",relationId)
                        .putExtra("title","资讯详情"));

                break;
            case 105://政策详情
                if (!isLogin()){
                    toLogin();
                    return;
                }
                startActivity(new Intent(getActivity(),CitizenArticleDetailsActivity.class)
                        .putExtra("id",relationId)
                        .putExtra("title","政策详情"));

                break;
            case 106://投票
                if (!isLogin()){
                    toLogin();
                    return;
                }

                if (1 == sign) {
                    linkUrl = model.getData().getAds().getData().get(position).getLinkurl();
                } else {
                    linkUrl = model.getData().getBanner().getData().get(position).getLinkurl();
                }

                // Sends the id as "relation_id", while most screens here use "id".
                startActivity(new Intent(getActivity(), VoteWebView.class)
                        .putExtra("relation_id",relationId)
                        .putExtra("title",titleStr)
                        .putExtra("url",linkUrl));

                break;
            case 107://自定义详情
                if (!isLogin()){
                    toLogin();
                    return;
                }

                startActivity(new Intent(getActivity(),CusWebViewContentActivity.class)
                        .putExtra("diyname",""+relationId)
                        .putExtra("title",titleStr));

                break;
        }

    }

    // 获取直播链接并跳转
    public void getLiveUrl(int id){
        // Asks the server for the live page of this id. On code 1 it opens LiveWebViewActivity
        // with the title, show_url and id from the response; otherwise it shows the server message
        // as a toast.
        new MyLoader().checkLiveUrl(id).compose(this.bindLifecycle()).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject json) {
                // This reads code, msg and, when code is 1, data.show_url, title and id from the
                // response. A missing field throws here, and the error handler below receives it.
                int code = json.get("code").getAsInt();
                String msg = json.get("msg").getAsString();

                if (1 == code) {
                    JsonObject data = json.get("data").getAsJsonObject();
                    String showUrl = data.get("show_url").getAsString();
                    String title = data.get("title").getAsString();
                    int id = data.get("id").getAsInt();

                    startActivity(new Intent(getActivity(), LiveWebViewActivity.class)
                            .putExtra("title", title)
                            .putExtra("url", showUrl)
                            .putExtra("id", id));
                } else {
                    ToastUtils.showToast(msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged; the user sees nothing.
                TLog.error(throwable.getMessage());
            }
        });
    }

    /** 删除随手拍动态 */
    public void delFriend(int position){

        // Asks for confirmation first. rvPosition is set only inside the confirm handler, so a
        // dismissed dialog leaves it unchanged. loadDelRes later removes that index.
        DialogModel model = new DialogModel();
        model.setContent("确定要删除该条消息吗？");
        // The dialog is shown before its listener is attached, and the delete is requested only on
        // confirm.
        CustomDialog.getInstance(getActivity()).showAtCenter(model);
        CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View v) {
                rvPosition = position;
                presenter.doDelete(suishoupaiList.get(position).getId());
            }
        });

    }

    /** 点赞随手拍 */
    public void doZan(int position){
        // Likes need a login. loadZanRes writes the result back at rvPosition.
        if (!isLogin()){
            toLogin();
            return;
        }

        rvPosition = position;
        presenter.doZan(suishoupaiList.get(position).getId());
    }

    // 分享随手拍
    public void doShare(int position){
        // No login check here. loadShareRes opens the share sheet and updates the share count at
        // rvPosition.
        rvPosition = position;
        presenter.doShare(suishoupaiList.get(position).getId());
    }

    /** 评论随手拍 */
    public void doComment(int position, boolean isOpen){
        // Comments need a login. The details screen is started for a result so onActivityResult
        // can update the comment count of the same row.
        if (!isLogin()){
            toLogin();
            return;
        }
        rvPosition = position;
        // Request code 1. onActivityResult below only checks resultCode and the data intent.
        startActivityForResult(new Intent(getActivity(),SuiShouPaiDetailsActivity.class)
                .putExtra("type","suishoupai")// suishoupai 表示随手拍
                .putExtra("model",suishoupaiList.get(rvPosition))
                .putExtra("flag",isOpen),1);
    }

    /** 跳转到位置页面 */
    public void toLocation(int position){
        // Opens the map screen for a feed entry. Both coordinates must be non-null, non-empty and
        // parseable as doubles, e.g. "36.6" and "117.0". Any other case shows the same error
        // toast.
        rvPosition = position;
        String lat = suishoupaiList.get(rvPosition).getLat();
        String lng = suishoupaiList.get(rvPosition).getLon();

        if (lat != null && lng != null && !"".equals(lat) && !"".equals(lng)){
            double latitude;
            double longitude;
            try {
                latitude = Double.parseDouble(lat);
                longitude = Double.parseDouble(lng);
            } catch (NumberFormatException e) {
                ToastUtils.showToast("此动态位置信息有误");
                return;
            }
            Bundle extras = new Bundle();
            extras.putString("title", suishoupaiList.get(rvPosition).getAddress());
            extras.putString("content", "");
            // Keys must match what LocationActivity reads, spelling included.
            extras.putDouble("lantitude", latitude);
            extras.putDouble("longitude", longitude);
            startActivity(new Intent(getActivity(), LocationActivity.class).putExtras(extras));
        }else {
            ToastUtils.showToast("此动态位置信息有误");
        }

    }

    @Override
    public void onRetry() {

    }

    /**
     * Applies the comment count returned by the details screen to the row stored in rvPosition,
     * and redraws only that row. Example: comm_num "12" sets that row's comments to 12. A null or
     * non-numeric comm_num makes Integer.parseInt throw.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode && data != null){
            String comm_num = data.getStringExtra("comm_num");
            suishoupaiList.get(rvPosition).setComments(Integer.parseInt(comm_num));
            suishoupaiAdapter.notifyItemChanged(rvPosition);
        }

    }

    /**
     * Runs on every return to the screen, so a login or logout made elsewhere shows up here.
     */
    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on the main thread, where runOnUiThread runs the block right away.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RequestOptions options = new RequestOptions();
                // Loads the avatar at 100dp square and uses the default avatar drawable on error.
                options.override(CustomUtils.dp2px(100), CustomUtils.dp2px(100));
                options.error(R.drawable.icon_uphoto_default_new);

                // 设置头像和等级
                Glide.with(getActivity())
                        .load(getAvatar())
                        .apply(options)
                        .into(photoIv);

                Glide.with(getActivity())
                        .load(getLevelLogo())
                        .into(level);

            }
        });

        // Logged out: no badge, no level, no avatar border, and tapping the name opens
        // LoginActivity.
        if (!isLogin()){
            citizenFlagTv.setVisibility(View.GONE);
            level.setVisibility(View.GONE);
            photoIv.setBorderWidth(0);
            unameTv.setEnabled(true);
            unameTv.setClickable(true);
            // Date text from StringUtils.millisToStringDate, then a space, then the login prompt.
            unameTv.setText(StringUtils.millisToStringDate() + " " +
                    "请登录");
            unameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });

        }else {
            level.setVisibility(View.VISIBLE);
            // Logged in: the name is shown but no longer acts as a button.
            unameTv.setEnabled(false);
            unameTv.setClickable(false);
            unameTv.setText(StringUtils.millisToStringDate() + " " +
                    getUname());

            // Only the exact string "1" marks a citizen, which adds a 2dp avatar border and shows
            // the badge.
            if ("1".equals(MyApplication.getInstance().getProperty("user.is_citizen"))){
                citizenFlagTv.setVisibility(View.VISIBLE);
                photoIv.setBorderWidth(CustomUtils.dp2px(2));
            }else {
                citizenFlagTv.setVisibility(View.GONE);
                photoIv.setBorderWidth(0);
            }
        }

    }

    /**
     * Stores the response for bannerTagart, builds the carousel images from the banner list, shows
     * or hides the ad image, restarts the carousel, and sets up the marquee. It also closes the
     * refresh spinner.
     */
    @Override
    public void loadMainBanner(MainBannerModel model) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // Kept for later clicks: bannerTagart reads every field from this object.
        this.model = model;

        // banner数据展示
        images = new ArrayList<>();
        if (null != model.getData()){
            // When data is present, its banner list is expected to be non-null.
            for (int i = 0;i< model.getData().getBanner().getData().size();i++){
                images.add(model.getData().getBanner().getData().get(i).getImageurl());
            }
        }

        // A response with no data object, or an empty or null ads list, hides the ad
        // image; otherwise only the first ad is shown.
        if (null == model.getData() || null == model.getData().getAds().getData() || model.getData().getAds().getData().isEmpty()){
            adImg.setVisibility(View.GONE);
        }else {
            adImg.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(model.getData().getAds().getData().get(0).getImageurl())
                    .into(adImg);
        }

        // Runs even when data is null, in which case the carousel gets an empty images list.
        initBanner();

        // 滚动条数据展示
        List<MainBannerModel.DataBeanXX.ListBean> data = new ArrayList<>();
        if (null != model.getData()) {
            // When data is present, getList() is expected to be non-null, since addAll needs a
            // collection.
            data.addAll(model.getData().getList());
        }

        // The adapter and its click handler are attached only while the marquee has no children.
        // Later calls leave the existing adapter and its captured data list in place.
        if (xMarqueeView.getChildCount() <= 0) {
            MainMarqueeViewAdapter adapter = new MainMarqueeViewAdapter(data, getActivity());
            xMarqueeView.setAdapter(adapter);
            adapter.setOnItemClick(new MainMarqueeViewAdapter.OnItemClick() {
                @Override
                public void onClick(View itemView, int position) {

                    // Entries without a dynamic object do nothing. Type 1 switches to the
                    // earn-score tab, 2 opens a news item, 3 opens a product, and any other type
                    // is ignored.
                    if (null == data.get(position).getDynamic()){
                        return;
                    }else {
                        int type = data.get(position).getDynamic().getType();
                        int jumpId = data.get(position).getDynamic().getJump_id();

                        if (1 == type) {//积分
                            RxBus.getInstance().post(new MsgEvent("toEarnScore"));
                        }else if (2 == type){
                            startActivity(new Intent(getActivity(), NewsDetailsActivity.class)
                                    .putExtra("id",jumpId));
                        }else if (3 == type) {// 积分商城
                            startActivity(new Intent(getActivity(), ProductDetailsActivity.class)
                                    .putExtra("id",jumpId));
                        }
                    }
                }
            });
        }
    }

    /**
     * A null data list leaves the earn-score list as it was. Otherwise the list's contents are
     * replaced and the adapter redraws it.
     */
    @Override
    public void loadEarnScoreData(EarnScoreModelForMain earnScoreModel) {
        if (null != earnScoreModel.getData()){
            goodList.clear();
            goodList.addAll(earnScoreModel.getData());
            goodAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Rebuilds the tab titles and pages from the task types and binds them to the pager. Nothing
     * is bound when the response has no types, and the refresh spinner closes either way.
     */
    @Override
    public void loadTaskType(TaskTypeModel tabLayoutModel) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        mTitleDataList = new ArrayList<>();
        fragments = new ArrayList<>();

        // Each task type becomes a title with its id and cat_name, in server order.
        for (int i =0;i < tabLayoutModel.getData().size();i++){
            mTitleDataList.add(new TabLayoutModel(tabLayoutModel.getData().get(i)
                    .getId(),tabLayoutModel.getData().get(i)
                    .getCat_name()));
        }

        if (mTitleDataList.size() > 0){

            for (int i = 0; i < mTitleDataList.size(); i++) {
                // Each page gets the pager and its own tab index.
                FragmentForMain fragment = new FragmentForMain(bottomVPager,i);
                fragments.add(fragment);
            }

            // A new adapter is created each time, so a refresh replaces all pages.
            bottomAdapter = new VPagerFragmentAdapter(getFragmentManager(), mTitleDataList, fragments);
            bottomVPager.setAdapter(bottomAdapter);

            // 绑定
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Reads the field on every call, so it follows whatever list was assigned
                    // last.
                    return mTitleDataList == null ? 0 : mTitleDataList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(mTitleDataList.get(index).getcName());
                    // The sp_16 dimension is already in pixels, so it is applied as
                    // COMPLEX_UNIT_PX.
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelOffset(R.dimen.sp_16));
                    simplePagerTitleView.setNormalColor(Color.GRAY);
                    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // index is the tab's own position, captured as final.
                            bottomVPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setColors(ContextCompat.getColor(context, R.color.themeTv));
                    indicator.setRoundRadius(6.0F);
                    indicator.setLineHeight(3.0F);
                    return indicator;
                }
            });

            indicator.setNavigator(commonNavigator);
            // Keeps the indicator in step with pager scrolling and selection.
            ViewPagerHelper.bind(indicator, bottomVPager);

            bottomVPager.setCurrentItem(0);
            bottomVPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Passes the newly selected index to resetHeight.
                    bottomVPager.resetHeight(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            bottomAdapter.reflashData(fragments);
            // Sizes the pager for the first page, which selection events do not cover.
            bottomVPager.resetHeight(0);

        }
    }

    /**
     * Replaces the shop row with the server's index list. getData() and its index list must be
     * non-null.
     */
    @Override
    public void loadShopMain(FgMainShopModel fgMainShopModel) {
        shopList.clear();
        shopList.addAll(fgMainShopModel.getData().getIndex());
        shopAdapter.notifyDataSetChanged();
    }

    /**
     * Only code 1 responses touch the feed. Any other code leaves the current entries on screen.
     */
    @Override
    public void loadSuiShouPaiMain(SuiShouPaiModel suiShouPaiModel) {
        if (1 == suiShouPaiModel.getCode()) {
            suishoupaiList.clear();
            // The list is cleared before this check, so an empty response empties the feed, and
            // the adapter is notified of the change.
            if (suiShouPaiModel.getData().getMy_snapshot_list().size() < 1) {
                suishoupaiAdapter.notifyDataSetChanged();
                return;
            }
            for (int i = 0; i < suiShouPaiModel.getData().getMy_snapshot_list().size(); i++) {

                List<LocalMedia> media = new ArrayList<>();
                for (int j = 0;j < suiShouPaiModel.getData().getMy_snapshot_list().get(i).getFiles_path().size();j++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(suiShouPaiModel.getData().getMy_snapshot_list().get(i)
                            .getFiles_path().get(j));
                    media.add(localMedia);
                }
            }
            // The whole server list is appended to the just-cleared list, keeping server order.
            suishoupaiList.addAll(suiShouPaiModel.getData().getMy_snapshot_list());
            suishoupaiAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Writes the server's like count and like status back to the row the like was made on.
     */
    @Override
    public void loadZanRes(SuiShouPaiHandlerModel.DataBean dataBean) {
        suishoupaiList.get(rvPosition).setLikes(dataBean.getLikes());
        suishoupaiList.get(rvPosition).setLike_status(dataBean.getStatus());
        suishoupaiAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the row recorded in delFriend's confirm handler.
     */
    @Override
    public void loadDelRes(String msg) {
        suishoupaiList.remove(rvPosition);
        suishoupaiAdapter.notifyDataSetChanged();

    }

    /**
     * Opens the share sheet with the server's title, URL and image, then stores the new share
     * count on the row at rvPosition.
     */
    @Override
    public void loadShareRes(SuiShouPaiHandlerModel.DataBean dataBean) {

        String title = dataBean.getShare_content().getTitle();
        String url = dataBean.getShare_content().getUrl();
        String image = dataBean.getShare_content().getImage();

        ShareDialog.getInstance(getActivity()).showAtBottom(title,url,image);

        suishoupaiList.get(rvPosition).setShare(dataBean.getShare());
        suishoupaiAdapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Closes any open asking or share dialog when the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();

        AskingDialog.getInstance(getActivity()).destoryDialog();
        ShareDialog.getInstance(getActivity()).destoryDialog();
    }

    /**
     * The delete-confirm dialog is closed only when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CustomDialog.getInstance(getActivity()).destoryDialog();
    }

    /**
     * WebViewClient
     */
    class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String str) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(str));
                getActivity().startActivity(intent);
            } catch (Exception e) {
                TLog.error(e.getMessage());
                ToastUtils.showToast("请检查是否安装微信");
            }
            return true;
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
            // Switches automatic image loading on once a page finishes, when it is off.
            if (webView != null && !webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }
    }

}
