/*
 * Builds a landing page from a single MyLoader.getCitizenIndex call in getData: a banner carousel,
 * a horizontal category menu, an article list and a consulting list. initViews wires the floating
 * button, the three RecyclerViews and pull-to-refresh, then calls getData. A refresh simply calls
 * getData again. Each successful load refills the three lists in place and hides the article or
 * consulting section when it comes back empty. It also rebuilds the banner and keeps bannerBean,
 * so bannerTagart can route a banner tap. The floating button and banner taps check isLogin and
 * call toLogin when it fails; list-item and text taps open their screens directly.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CitizenArticleAdapter;
import com.cybevo.lovejinan.adapter.CitizenConsultingAdapter;
import com.cybevo.lovejinan.adapter.CitizenMenuAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.CitizenArticleModel;
import com.cybevo.lovejinan.model.CitizenConsultingModel;
import com.cybevo.lovejinan.model.MainBannerModel;
import com.cybevo.lovejinan.model.NewCitizenModel;
import com.cybevo.lovejinan.ui.CusWebViewActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.GlideImageLoader;
import com.cybevo.lovejinan.weight.DragFloatActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class NewCitizenActivity extends BaseActivity {

    @BindView(R.id.citizen_banner)
    Banner banner;//轮播图
    @BindView(R.id.citizen_menu_rv)
    RecyclerView menuRv;
    @BindView(R.id.citizen_article_rv)
    RecyclerView articleRv;
    @BindView(R.id.citizen_consulting)
    RecyclerView consultingRv;
    @BindView(R.id.citizen_more_tv1)
    TextView citizenMoreTv1;
    @BindView(R.id.citizen_more_tv2)
    TextView citizenMoreTv2;
    @BindView(R.id.citizen_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.citizen_article_ll)
    LinearLayout article_ll;
    @BindView(R.id.citizen_consulting_ll)
    LinearLayout consulting_ll;
    @BindView(R.id.newcitizen_consulting)
    DragFloatActionButton floatIv;


    private CitizenMenuAdapter menuAdapter;//图标
    private CitizenArticleAdapter articleAdapter;//资讯
    private CitizenConsultingAdapter consultingAdapter;//咨询

    /**
     * Banner image URLs, rebuilt on each load in the same order as bannerBean's entries, so
     * carousel index i matches bannerBean.getData().get(i).
     */
    private List<String> images = new ArrayList<>();
    /**
     * Banner data from the latest load that had one; bannerTagart reads it.
     */
    private MainBannerModel.DataBeanXX.BannerBean bannerBean;
    private List<NewCitizenModel.DataBeanX.CategoryBean> menuList = new ArrayList<>();
    private List<CitizenArticleModel.DataBean> articleList = new ArrayList<>();
    private List<CitizenConsultingModel.DataBean> consultingList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_citizen;
    }

    @Override
    protected void initViews() {

        // Opens AddConsultingActivity only for a logged-in user and sends anyone else to login.
        floatIv.setOnClickListener(new DragFloatActionButton.OnClickListener() {
            @Override
            public void onClick() {
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                startActivity(new Intent(NewCitizenActivity.this, AddConsultingActivity.class));
            }
        });

        initMenuRv();
        initArticleRv();
        initConsultintRv();

        initSmartRefreshLayout();
        getData();
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used; the page has no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the whole page; getData calls finishRefresh on both its success and
                // error paths.
                getData();
            }
        });
    }

    private void initMenuRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The category menu scrolls sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuRv.setLayoutManager(layoutManager);
        menuAdapter = new CitizenMenuAdapter(this, menuList);
        menuRv.setAdapter(menuAdapter);
        menuAdapter.setOnItemClick(new CitizenMenuAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                // The tapped category's id and title are read from menuList at the adapter
                // position.
                startActivity(new Intent(NewCitizenActivity.this, CitizenMenuDetailsActivity.class)
                        .putExtra("id", menuList.get(position).getId()).putExtra("title", menuList.get(position).getTitle()));
            }
        });
    }

    private void initArticleRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        articleRv.setLayoutManager(layoutManager);
        // Keeps this list out of nested scrolling with its parent; the consulting list below does
        // the same.
        articleRv.setNestedScrollingEnabled(false);
        articleAdapter = new CitizenArticleAdapter(this, articleList);
        articleRv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClick(new CitizenArticleAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                startActivity(new Intent(NewCitizenActivity.this,
                        CitizenArticleDetailsActivity.class).putExtra("id", articleList.get(position).getId()).putExtra("title", "资讯详情"));
            }
        });
    }

    private void initConsultintRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        consultingRv.setLayoutManager(layoutManager);
        consultingRv.setNestedScrollingEnabled(false);
        consultingAdapter = new CitizenConsultingAdapter(this, consultingList);
        consultingRv.setAdapter(consultingAdapter);
        consultingAdapter.setOnItemClick(new CitizenConsultingAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                // status is fixed at 1 here, whereas MyConsultingListActivity forwards each
                // entry's own status.
                startActivity(new Intent(NewCitizenActivity.this, ConsultingDetailsActivity.class)
                        .putExtra("id", consultingList.get(position).getId()).putExtra("status", 1));
            }
        });
    }

    /**
     * Runs on every load that has banner data. It reapplies the current images list to the same
     * Banner and calls start again.
     */
    private void initBanner() {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // Not-logged-in users go to login before any banner routing.
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                bannerTagart(i);
            }
        });
        banner.start();
    }

    /**
     * 轮播图跳转
     */
    public void bannerTagart(int position) {
        // position is the carousel index. It selects the matching entry because images was filled
        // from bannerBean.getData() in order. Example: with three banners, tapping the second
        // gives position 1, so type and relation_id come from entry 1.
        int type = bannerBean.getData().get(position).getType();
        int relationId = bannerBean.getData().get(position).getRelation_id();
        // Type 100 opens the entry's link URL in CusWebViewActivity. Types 101 to 105 each recheck
        // login before opening a native screen, and 102 to 105 pass relation_id as the id. Any
        // other type does nothing.
        switch (type) {
            case 100://网页
                startActivity(new Intent(this, CusWebViewActivity.class).
                        putExtra("title", bannerBean.getData().get(position).getTitle()).
                        putExtra("url", bannerBean.getData().get(position).getLinkurl()));
                break;
            case 101:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // Opens a new instance of this same page, with no extras.
                startActivity(new Intent(this,NewCitizenActivity.class));
                break;
            case 102:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                startActivity(new Intent(this, CitizenMenuDetailsActivity.class).
                        putExtra("id", relationId).putExtra("title", bannerBean.getData().get(position).getTitle()));
                break;
            case 103://咨询详情
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // As in the consulting list, status is fixed at 1.
                startActivity(new Intent(this, ConsultingDetailsActivity.class).
                        putExtra("id",relationId).putExtra("status", 1));
                break;
            case 104://资讯详情
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                startActivity(new Intent(this, CitizenArticleDetailsActivity.class).
                        putExtra("id",relationId).putExtra("title", "资讯详情"));
                break;
            case 105://政策详情
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // Same screen as type 104, told apart only by the title extra.
                startActivity(new Intent(this, CitizenArticleDetailsActivity.class).
                        putExtra("id", relationId).putExtra("title", "政策详情"));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.citizen_more_tv1, R.id.citizen_more_tv2, R.id.citizen_seach_tv})
    public void onViewClicked(View view) {
        // Returns without navigating when CustomUtils.canClick() reports false.
        if (!CustomUtils.canClick()) return;
        switch (view.getId()) {
            case R.id.citizen_more_tv1:
                startActivity(new Intent(this, CitizenArticleActivity.class));
                break;
            case R.id.citizen_more_tv2:
                startActivity(new Intent(this, CitizenConsultingActivity.class));
                break;
            case R.id.citizen_seach_tv://搜索资讯
                startActivity(new Intent(this, CitizenArticleSearchActivity.class));
                break;
        }
    }
    public void getData() {
        // The index is fetched once per call; both the first load and every pull-to-refresh come
        // through here.
        new MyLoader().getCitizenIndex()
                .compose(this.<NewCitizenModel>bindLifecycle())
                .subscribe(new Consumer<NewCitizenModel>() {
                    @Override
                    public void accept(NewCitizenModel model) throws Exception {
                        smartRefreshLayout.finishRefresh();
                        // A null data block stops the refresh indicator but leaves every list and
                        // the banner as they were.
                        if (model.getData() == null) return;
                        // Lists are cleared and refilled in place, and each is followed by
                        // notifyDataSetChanged for its adapter.
                        articleList.clear();
                        articleList.addAll(model.getData().getArticle());
                        articleAdapter.notifyDataSetChanged();
                        consultingList.clear();
                        consultingList.addAll(model.getData().getConsulting());
                        consultingAdapter.notifyDataSetChanged();
                        // A section with zero items is hidden entirely and is shown again as soon
                        // as a later load returns items.
                        if (articleList.size() < 1) {
                            article_ll.setVisibility(View.GONE);
                        } else {
                            article_ll.setVisibility(View.VISIBLE);
                        }
                        if (consultingList.size() < 1) {
                            consulting_ll.setVisibility(View.GONE);
                        } else {
                            consulting_ll.setVisibility(View.VISIBLE);
                        }

                        menuList.clear();
                        menuList.addAll(model.getData().getCategory());
                        menuAdapter.notifyDataSetChanged();

                        // Recreated before the banner check, so each load starts from an empty
                        // image list.
                        images = new ArrayList<>();
                        // Without banner data, only the banner view is hidden; the lists above are
                        // already updated and bannerBean keeps its earlier value.
                        if (model.getData().getBanner() == null || model.getData().getBanner().getData() == null) {
                            banner.setVisibility(View.GONE);
                            return;
                        }
                        // bannerBean and images are both set before initBanner, so taps on the new
                        // carousel route with the new entries.
                        bannerBean = model.getData().getBanner();
                        for (int i = 0; i < model.getData().getBanner().getData().size(); i++) {
                            images.add(model.getData().getBanner().getData().get(i).getImageurl());
                        }
                        initBanner();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        smartRefreshLayout.finishRefresh();
                        // Errors stop the refresh indicator and show the message that
                        // ExceptionHandle derives from the throwable.
                        showErr(ExceptionHandle.handleException(e));
                    }
                });
    }
}
