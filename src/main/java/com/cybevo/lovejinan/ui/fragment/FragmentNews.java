/*
 * Hosts a tabbed news screen. initViews creates a NewsPresenter, subscribes to the RxBus event
 * stream and then requests the news categories. When loadNewsType delivers them, each category
 * becomes a TabLayoutModel and a FragmentNewsContent page, and initTablayout wires the ViewPager,
 * its adapter and a MagicIndicator tab strip before selecting the starting tab poi. A later
 * "toNews" event on the bus moves the pager to the tab whose id matches the event. onDestroy
 * disposes the bus subscription and detaches the presenter.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.callback.MsgEvent;
import com.cybevo.lovejinan.callback.RxBus;
import com.cybevo.lovejinan.model.NewsModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.model.tabbean.NewsTypeModel;
import com.cybevo.lovejinan.model.tabbean.ShopTypeModel;
import com.cybevo.lovejinan.presenter.NewsPresenter;
import com.cybevo.lovejinan.presenter.contract.NewsContract;
import com.cybevo.lovejinan.ui.search.SearchActivity;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.weight.ScaleTransitionPagerTitleView;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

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

public class FragmentNews extends BaseFragment implements NewsContract.View {
    private NewsPresenter presenter;
    @BindView(R.id.fg_news_magic_indicator)
    MagicIndicator indicator;
    @BindView(R.id.fg_news_view_pager)
    ViewPager viewPager;
    private MyPagerAdapter adapter;
    /**
     * Tab id/title pairs in category order; entry i here matches page i in fragments and the title
     * drawn at index i.
     */
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Pager index selected once the tabs are built; only the one-argument constructor sets it,
     * otherwise it stays 0.
     */
    private int poi;
    /**
     * Holds the RxBus subscription so onDestroy can stop event delivery.
     */
    private CompositeDisposable compositeDisposable;

    public FragmentNews() {
    }

    public FragmentNews(int poi) {

        this.poi = poi;
    }

    @Override
    protected void initViews() {
        // Must exist before initRxBus runs, because onSubscribe adds the Disposable to it.
        compositeDisposable = new CompositeDisposable();

        presenter = new NewsPresenter();
        presenter.attatchView(this);
        // Subscribing before the category request means an early "toNews" event loops over an
        // empty tab list and changes nothing.
        initRxBus();
        presenter.getNewsType();
    }

    @OnClick(R.id.fg_news_seach_tv)
    public void onClick() {
        startActivity(new Intent(getActivity(), SearchActivity.class)
                .putExtra("type", "news"));
    }

    private void initRxBus() {
        RxBus.getInstance().toObservable(MsgEvent.class).subscribe(new Observer<MsgEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(MsgEvent msgEvent) {
                // The activity check skips events while the fragment is detached; every tab is
                // compared, so if several share the id the last match ends up selected, and with
                // no match the pager stays put. Example: id 7 at index 2 selects page 2.
                if (getActivity() != null && "toNews".equals(msgEvent.getMsg())) {
                    int id = msgEvent.getId();
                    TLog.error("toNews---------" + id);
                    for (int i = 0; i < mTitleDataList.size(); i++) {
                        if (mTitleDataList.get(i).getId() == id)
                            viewPager.setCurrentItem(i);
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
     * Expects mTitleDataList to be filled and non-empty, which loadNewsType ensures before calling
     * this.
     */
    private void initTablayout() {
        for (int i = 0; i < mTitleDataList.size(); i++) {
            // Each page receives its tab id as an argument so it can request its own article list.
            FragmentNewsContent fragment = FragmentNewsContent.newInstance(mTitleDataList.get(i).getId());
            fragments.add(fragment);
        }
        // The child fragment manager is used because the pages live inside this fragment.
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
                simplePagerTitleView.setText(mTitleDataList.get(index).getcName());
                // The dimension resource is already in pixels, so COMPLEX_UNIT_PX keeps it from
                // being scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping a title jumps the pager to that
                        // title's page.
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
                indicator.setLineHeight(3);
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's highlight in step with swipes on the pager.
        ViewPagerHelper.bind(indicator, viewPager);
        // Runs after the adapter and navigator are set, so the start tab is both shown and
        // highlighted.
        viewPager.setCurrentItem(poi);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_news;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadBanner(ShopTypeModel model) {

    }

    /**
     * Copies each tab's id and title in order; the tab layout is built only when at least one
     * arrived, so an empty category list leaves the pager without an adapter.
     */
    @Override
    public void loadNewsType(NewsTypeModel model) {
        for (int i = 0; i < model.getData().getTabList().size(); i++) {
            mTitleDataList.add(new TabLayoutModel(model.getData().getTabList().get(i).getId(), model.getData().getTabList().get(i).getTitle()));
        }
        if (mTitleDataList.size() > 0)
            initTablayout();
    }

    @Override
    public void loadNewsList(NewsModel model) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops bus events that would otherwise reach viewPager after the fragment is
        // gone.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();//不接收广播
        }
        if (presenter != null)
            presenter.detachView();

    }
}
