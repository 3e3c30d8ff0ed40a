/*
 * Drives a shop screen. A presenter request fills the category tabs, each backed by a
 * ShopContentFragment in a ViewPager. A second request fills an auto-playing banner and an
 * optional single ad image. Taps on a banner or on the ad go through bannerTagart, which reads the
 * item's type code and then opens a screen, posts a bus event or, for one code, fetches a live
 * link first. An RxBus subscription, held in compositeDisposable until onDestroy, lets posted
 * events switch the visible tab or refresh the bean count; onResume also redraws that count from
 * the login state.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ShopBannerModel;
import com.cybevo.lovejinan.model.ShopModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.model.tabbean.ShopTypeModel;
import com.cybevo.lovejinan.presenter.ShopPresenter;
import com.cybevo.lovejinan.presenter.contract.ShopContract;
import com.cybevo.lovejinan.ui.AskingActivity;
import com.cybevo.lovejinan.ui.AskingWebView;
import com.cybevo.lovejinan.ui.CusWebViewActivity;
import com.cybevo.lovejinan.ui.CusWebViewContentActivity;
import com.cybevo.lovejinan.ui.DaTiWebView;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.LiveListActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.cybevo.lovejinan.ui.ShopCarActivity;
import com.cybevo.lovejinan.ui.ZhuanTiActivity;
import com.cybevo.lovejinan.ui.ZhuanTiDetailsActivity;
import com.cybevo.lovejinan.ui.ZhuanTiHDDetailsActivity;
import com.cybevo.lovejinan.ui.ZhuanTiHuoDongActivity;
import com.cybevo.lovejinan.ui.ZhuanTiLiveActivity;
import com.cybevo.lovejinan.ui.ZhuantiLiveDetailsActivity;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;
import com.cybevo.lovejinan.ui.search.SearchActivity;
import com.cybevo.lovejinan.utils.AskingDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.GlideImageLoader;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.MLImageView;
import com.cybevo.lovejinan.weight.ScaleTransitionPagerTitleView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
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
 * Implements ShopContract.View so the presenter can push loaded tab types and banner data back
 * through loadShopType and loadBanner.
 */
public class FragmentShop extends BaseFragment implements ShopContract.View {

    @BindView(R.id.fg_shop_banner)
    Banner banner;
    @BindView(R.id.fg_shop_uphoto)
    MLImageView roundImageView;
    @BindView(R.id.fg_shop_score)
    TextView scoreTv;
    @BindView(R.id.fg_shop_tab_layout)
    MagicIndicator indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.fg_shop_img)
    ImageView img;

    /**
     * Banner image URLs in the same order as the banner list in model, so a banner click position
     * indexes both; loadBanner fills it before initBanner passes it to the banner.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Tab id and name pairs. Index i is both the pager page and the navigator title, and the RxBus
     * "toProduct" handler searches it by id.
     */
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();
    /**
     * One ShopContentFragment per entry of mTitleDataList, added in the same order so page i
     * belongs to tab i.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private MyPagerAdapter adapter;
    private ShopPresenter presenter;

    /**
     * Holds the RxBus subscription so onDestroy can dispose it; it must exist before initRxBus
     * subscribes.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Null until loadBanner runs. bannerTagart reads every item field from it, so callers either
     * check it or run only after banner data has arrived.
     */
    private ShopBannerModel model;
    /**
     * Gets one LocalMedia per banner image URL in loadBanner.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initViews() {
        // Created first because the RxBus observer's onSubscribe adds its Disposable to it.
        compositeDisposable = new CompositeDisposable();
        presenter = new ShopPresenter();
        // The view is attached before any request so the presenter has a target for loadShopType
        // and loadBanner.
        presenter.attatchView(this);
        // The answer arrives in loadShopType, which builds the tabs.
        presenter.getShopType();

        initRxBus();

        // The answer arrives in loadBanner, which stores model and starts the banner.
        presenter.getBanner(7, "picIndex_02");
    }

    @OnClick(R.id.search_ll)
    public void onClick() {
        // The "type" extra with value "goods" selects what SearchActivity searches.
        startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("type", "goods"));
    }

    /**
     * Subscribes to MsgEvent posts on the shared RxBus for the life of the fragment. bannerTagart
     * also posts "toProduct", so a banner item of type 21 switches this fragment's own tab.
     */
    private void initRxBus() {
        RxBus.getInstance().toObservable(MsgEvent.class)
                .subscribe(new Observer<MsgEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(MsgEvent event) {
                        // Events that arrive while the fragment has no activity are dropped, since
                        // getResources and the views need one.
                        if (getActivity() != null) {
                            if ("toProduct".equals(event.getMsg())) {
                                int id = event.getId();

                                // Every tab is checked, so if two tabs share an id the last one
                                // wins, and an unknown id leaves the page as it is. For example,
                                // id 5 at index 2 calls setCurrentItem(2).
                                for (int i = 0; i < mTitleDataList.size(); i++) {
                                    if (mTitleDataList.get(i).getId() == id) {
                                        viewPager.setCurrentItem(i);
                                    }
                                }

                            } else if ("updateBean".equals(event.getMsg())) {
                                if (isLogin()) {
                                    String str = "您有" + getBean() + "文明豆可使用";
                                    // The span starts at 2 to skip the two-character prefix 您有 and
                                    // ends after the bean text, so a bean value of "15" colors the
                                    // range 2 to 4.
                                    scoreTv.setText(CustomUtils.setColorSpan(str,
                                            getResources().getColor(R.color.themeTv),
                                            2, 2 + getBean().length()));
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs only after loadShopType has put at least one entry in mTitleDataList. It builds the
     * pages, then a CommonNavigator whose titles and line indicator follow the same list.
     */
    private void initTablayout() {
        for (int i = 0; i < mTitleDataList.size(); i++) {
            fragments.add(ShopContentFragment.newInstance(mTitleDataList.get(i).getId()));
        }

        // Uses the child fragment manager because the pages are nested inside this fragment.
        adapter = new MyPagerAdapter(getChildFragmentManager(), fragments, mTitleDataList);
        viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The title at index comes from the same list entry as the page at index, which
                // keeps tab and page aligned.
                simplePagerTitleView.setText(mTitleDataList.get(index).getcName());
                // The dimension is read in pixels and passed with COMPLEX_UNIT_PX so it is not
                // scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_18));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the pager then moves the indicator
                        // through the ViewPagerHelper binding.
                        viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.themeTv));
                indicator.setRoundRadius(6);
                indicator.setLineHeight(4);
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection to the indicator so swipes and title taps stay in
        // step.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Called from loadBanner once images holds every banner URL.
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner items need a logged-in user. listType 2 makes bannerTagart read from the
                // banner list, whose order matches images.
                if (!isLogin()) {
                    toLogin();
                } else {
                    bannerTagart(position, 2);
                }
            }
        });
        // Nothing is shown until start, so every setting above must come first.
        banner.start();
    }

    /**
     * Maps one item of model to an action. listType 1 reads the ads list and any other value reads
     * the banner list; position indexes that list, so it must be in range. The item's type selects
     * the case, title and relation_id fill the extras, and an unknown type does nothing.
     */
    public void bannerTagart(int position, int listType) {
        int type = 0;
        String title = "";
        int relation_id = 0;

        if (1 == listType) {
            type = model.getData().getAds().getData().get(position).getType();
            title = model.getData().getAds().getData().get(position).getTitle();
            relation_id = model.getData().getAds().getData().get(position).getRelation_id();
        } else {
            type = model.getData().getBanner().getData().get(position).getType();
            title = model.getData().getBanner().getData().get(position).getTitle();
            relation_id = model.getData().getBanner().getData().get(position).getRelation_id();
        }

        switch (type) {
            case 10:
                //内容页面
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("id", relation_id));
                break;
            case 11:
                // Posted for other subscribers; this fragment's own bus handler ignores "toNews".
                RxBus.getInstance().post(new MsgEvent(relation_id, "toNews"));
                break;
            case 20:
                //商品详情
                startActivity(new Intent(getActivity(), ProductDetailsActivity.class).putExtra("id", relation_id));
                break;
            case 21:
                //商城类型
                RxBus.getInstance().post(new MsgEvent(relation_id, "toProduct"));
                break;
            case 30:
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", relation_id));
                break;
            case 31:
                startActivity(new Intent(getActivity(), ZhuanTiHuoDongActivity.class));
                break;
            case 32:
                startActivity(new Intent(getActivity(), ZhuanTiHDDetailsActivity.class).putExtra("id", relation_id));
                break;
            case 40:
                //答题
                if (!isLogin()) {
                    toLogin();
                } else {
                    if (relation_id != 0) {
                        int status = 0;
                        String status_text = "";
                        String linkurl = "";

                        if (1 == listType) {
                            status = model.getData().getAds().getData().get(position).getStatus();
                            status_text = model.getData().getAds().getData().get(position).getStatus_text();
                            linkurl = model.getData().getAds().getData().get(position).getLinkurl();
                        } else {
                            status = model.getData().getBanner().getData().get(position).getStatus();
                            status_text = model.getData().getBanner().getData().get(position).getStatus_text();
                            linkurl = model.getData().getBanner().getData().get(position).getLinkurl();
                        }
                        if (status == 0) {
                            ToastUtils.showToast(status_text);
                        } else {
                            startActivity(new Intent(getActivity(), DaTiWebView.class)
                                    .putExtra("title", title)
                                    .putExtra("url", linkurl));
                        }
                    }
                }
                break;
            case 50:
                if (!isLogin()) {
                    toLogin();
                } else {
                    if (relation_id != 0) {
                        int status = 0;
                        String status_text = "";
                        String linkurl = "";
                        int ispreanswer = 0;
                        String tips = "";

                        if (1 == listType) {
                            status = model.getData().getAds().getData().get(position).getStatus();
                            status_text = model.getData().getAds().getData().get(position).getStatus_text();
                            linkurl = model.getData().getAds().getData().get(position).getLinkurl();
                            ispreanswer = model.getData().getAds().getData().get(position).getIspreanswer();
                            tips = model.getData().getAds().getData().get(position).getTips();
                        } else {
                            status = model.getData().getBanner().getData().get(position).getStatus();
                            status_text = model.getData().getBanner().getData().get(position).getStatus_text();
                            linkurl = model.getData().getBanner().getData().get(position).getLinkurl();
                            ispreanswer = model.getData().getBanner().getData().get(position).getIspreanswer();
                            tips = model.getData().getBanner().getData().get(position).getTips();
                        }

                        // With status 0 only status_text is shown. For other status values,
                        // ispreanswer chooses between showing a confirm dialog first and opening
                        // AskingWebView directly.
                        if (status == 0) {
                            ToastUtils.showToast(status_text);
                        } else {
                            if (ispreanswer == 0) {
                                // The dialog shows tips with a 前往 button, and the page opens only
                                // when the listener set below receives that click.
                                AskingDialog.getInstance(getActivity()).showAtCenter(tips, "前往");
                                // title, linkurl and relation_id are reassigned above, so they are
                                // not effectively final; the anonymous listener needs these final
                                // copies.
                                String finalTitle1 = title;
                                String finalLinkurl1 = linkurl;
                                int finalRelation_id1 = relation_id;
                                AskingDialog.getInstance(getActivity())
                                        .setOnDialogClickLinstener(new AskingDialog.OnDialogClickLinstener() {
                                            @Override
                                            public void onClick(View v) {
                                                startActivity(new Intent(getActivity(), AskingWebView.class)
                                                        .putExtra("title", finalTitle1)
                                                        .putExtra("url", finalLinkurl1)
                                                        .putExtra("id", finalRelation_id1));
                                            }
                                        });
                            } else {
                                startActivity(new Intent(getActivity(), AskingWebView.class)
                                        .putExtra("title", title)
                                        .putExtra("url", linkurl)
                                        .putExtra("id", relation_id));
                            }
                        }
                    }
                }
                break;
            case 51:
                //题目
                startActivity(new Intent(getActivity(), AskingActivity.class).putExtra("id", relation_id));
                break;
            case 60:
                //直播列表
                if (!isLogin()) {
                    toLogin();
                } else {
                    startActivity(new Intent(getActivity(), LiveListActivity.class).putExtra("title", title));
                }
                break;
            case 61:
                //直播详情
                if (!isLogin()) {
                    toLogin();
                } else {
                    if (relation_id != 0) {
                        startActivity(new Intent(getActivity(), ZhuantiLiveDetailsActivity.class).putExtra("id", relation_id));
                    }
                }
                break;
            case 62:
                //直播链接
                if (!isLogin()) {
                    toLogin();
                } else {
                    if (relation_id != 0) {
                        // This web URL is not held in model, so it is fetched by id and opened in
                        // getLiveUrl's callback.
                        getLiveUrl(relation_id);
                    }
                }
                break;
            case 63:
                //专题直播
                if (!isLogin()) {
                    toLogin();
                } else {
                    startActivity(new Intent(getActivity(), ZhuanTiLiveActivity.class));
                }
                break;
            case 70:
                //专题列表
                startActivity(new Intent(getActivity(), ZhuanTiActivity.class));
                break;
            case 71:
                //专题内容
                startActivity(new Intent(getActivity(), ZhuanTiDetailsActivity.class).putExtra("id", relation_id));
                break;
            case 100:
                //自定义页面
                if (1 == listType) {
                    startActivity(new Intent(getActivity(), CusWebViewActivity.class).putExtra("title", title)
                            .putExtra("url", model.getData().getAds().getData().get(position).getLinkurl()));
                } else {
                    startActivity(new Intent(getActivity(), CusWebViewActivity.class).putExtra("title", title)
                            .putExtra("url", model.getData().getBanner().getData().get(position).getLinkurl()));
                }
                break;
            case 107:
                //自定义内容页
                if (!isLogin()) {
                    toLogin();
                } else {
                    startActivity(new Intent(getActivity(), CusWebViewContentActivity.class)
                            .putExtra("diyname", relation_id + "")
                            .putExtra("title", title));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests the live link for relation_id. It expects code and msg in the response and, when
     * code is 1, data.show_url and data.title.
     */
    public void getLiveUrl(int relation_id) {
        new MyLoader().checkLiveUrl(relation_id)
                .compose(bindLifecycle())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        int code = jsonObject.get("code").getAsInt();
                        // msg is read before code is checked, so the response must carry it even
                        // on success.
                        String msg = jsonObject.get("msg").getAsString();

                        // Code 1 opens the returned URL in CusWebViewActivity; any other code
                        // shows msg as a toast.
                        if (1 == code) {
                            JsonObject asJsonObject = jsonObject.get("data").getAsJsonObject();
                            String show_url = asJsonObject.get("show_url").getAsString();
                            String title = asJsonObject.get("title").getAsString();
                            startActivity(new Intent(getActivity(), CusWebViewActivity.class)
                                    .putExtra("title", title)
                                    .putExtra("url", show_url));

                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @OnClick({R.id.fg_shop_car, R.id.fg_shop_uphoto, R.id.fg_shop_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_shop_car:
                if (!isLogin()) {
                    toLogin();
                } else {
                    startActivity(new Intent(getActivity(), ShopCarActivity.class));
                }
                break;
            case R.id.fg_shop_uphoto:
                // The avatar opens the profile for getUId() without the login check that the other
                // two views apply.
                startActivity(new Intent(getActivity(), HomePageActivity.class).putExtra("uid", getUId()));
                break;
            case R.id.fg_shop_img:
                if (!isLogin()) {
                    toLogin();
                } else {
                    // The ad image is visible only when loadBanner found at least one ad, and
                    // bannerTagart(0, 1) opens that first ad. The null check covers a tap before
                    // loadBanner has run.
                    if (model != null && model.getData() != null) {
                        bannerTagart(0,1);
                    }
                }
                break;
        }
    }


    @Override
    public void loadShopType(ShopTypeModel model) {
        for (int i = 0; i < model.getData().size(); i++) {
            mTitleDataList.add(new TabLayoutModel(
                    model.getData().get(i).getId(),
                    model.getData().get(i).getName()));
        }

        if (mTitleDataList.size() > 0) {
            initTablayout();
        }
    }

    @Override
    public void loadShopList(ShopModel model) {

    }

    @Override
    public void loadBanner(ShopBannerModel model) {
        this.model = model;
        for (int i = 0; i < model.getData().getBanner().getData().size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(model.getData().getBanner().getData().get(i).getImageurl());

            selectList.add(localMedia);
            images.add(model.getData().getBanner().getData().get(i).getImageurl());
        }

        if (model.getData().getAds().getData().size() > 0) {
            img.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(model.getData().getAds().getData().get(0).getImageurl()).into(img);

        } else {
            img.setVisibility(View.GONE);
        }
        // Called last so images is complete before the banner starts.
        initBanner();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onResume() {
        super.onResume();

        if(isLogin()){
            String str = "您有" + getBean() + "文明豆可使用";
            scoreTv.setText(CustomUtils.setColorSpan(str,
                    getResources().getColor(R.color.themeTv),
                    2, 2 + getBean().length()));

            Glide.with(getActivity()).load(getAvatar()).into(roundImageView);
        }else {
            Glide.with(getActivity()).load(R.drawable.ic_laun_new).into(roundImageView);

            // The logged-out text hard-codes 0, so the span from 2 to 3 covers just that digit.
            scoreTv.setText(CustomUtils.setColorSpan("您有0文明豆可使用",
                    getResources().getColor(R.color.themeTv),
                    2, 3));
        }
    }

    /**
     * Detaches the presenter and disposes the RxBus subscription so the bus handler stops
     * receiving events after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
        }

        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
