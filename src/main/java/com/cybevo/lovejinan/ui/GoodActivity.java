/*
 * Builds a three-tab screen: a ViewPager holds three fragments, and a MagicIndicator shows one
 * title per tab. ViewPagerHelper keeps the two in step, so swipes and title taps move together.
 * The intent extra "tag" picks the first page shown. The add button opens AddGoodActivity only
 * after a click throttle, a login check and, when auth data is loaded, a real-name check. Resume
 * and pause set the shared Jzvd orientation statics, and pause also releases videos.
 */
package com.cybevo.lovejinan.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.ui.fragment.FragmentGood;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodJinJi;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodMine;
import com.cybevo.lovejinan.utils.ClickUtil;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.ScaleTransitionPagerTitleView;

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
 * Tabbed screen of good-deed pages.
 */
public class GoodActivity extends BaseActivity {

    /**
     * The Indicator.
     */
    @BindView(R.id.good_magic_indicator)
    MagicIndicator indicator;
    /**
     * The View pager.
     */
    @BindView(R.id.good_vp)
    ViewPager viewPager;

    private MyPagerAdapter adapter;


    /**
     * Titles and fragments are parallel lists: entry i of mTitleDataList labels entry i of
     * fragments, and both are filled in matching order in initIndicator.
     */
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page to open first, read from the intent; it is 0, the first tab, when the
     * extra is absent.
     */
    private int tag;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_good;
    }


    @Override
    protected void initViews() {
        initIndicator();
    }


    private void initIndicator() {
        // For example, tag 2 opens the third tab; the value is applied only at the end, after the
        // navigator is bound.
        tag = getIntent().getIntExtra("tag", 0);
        mTitleDataList.add(new TabLayoutModel(1, "文明活动"));
        mTitleDataList.add(new TabLayoutModel(2, "好事锦集"));
        mTitleDataList.add(new TabLayoutModel(3, "我做的好事"));

        fragments.add(new FragmentGood());
        fragments.add(new FragmentGoodJinJi());
        fragments.add(new FragmentGoodMine());

        // The adapter receives both lists, so the order of the adds above decides which title goes
        // with which page.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list by reporting zero titles.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The navigator's index matches the list position, so each title view shows the
                // matching model's name.
                simplePagerTitleView.setText(mTitleDataList.get(index).getcName());
                // The dimension resource is read as pixels, so the size is set in COMPLEX_UNIT_PX
                // to keep it from being scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title switches the pager, and the bound helper then moves the
                        // indicator to that tab.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.themeTv));
                indicator.setRoundRadius(6);
                indicator.setLineHeight(3);

                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets the pager's scroll and selection events reach the
        // titles.
        ViewPagerHelper.bind(indicator, viewPager);
        // Selecting the start page after binding lets the indicator highlight the same tab as the
        // pager.
        viewPager.setCurrentItem(tag);
    }


    /**
     * On Click.
     */
    @OnClick(R.id.good_add)
    public void onClick() {
        // Repeated taps inside ClickUtil's window are ignored.
        if (!ClickUtil.canClick()) return;
        if (!isLogin()) {
            toLogin();
            return;
        }
        //判断实名认证
        if (AppConfig.authManagerModel != null && AppConfig.authManagerModel.getData().getThing() != null) {
            // The real-name check runs only when the auth data and its thing are both present;
            // otherwise the user goes straight through. When the user is not verified, the stored
            // message is shown and the add screen is not opened.
            if (!AppConfig.authManagerModel.getData().getThing().getSaverecord().isRealname()) {
                ToastUtils.showToast(AppConfig.authManagerModel.getData().getThing().getSaverecord().getRealname_msg());
                return;
            }
        }
        startActivity(new Intent(this,AddGoodActivity.class));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Jzvd orientations are static and shared by every screen, so portrait is set for both
        // modes each time this screen becomes visible.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video on leaving and sets full-screen back to landscape, so other
        // screens get that setting again.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


}
