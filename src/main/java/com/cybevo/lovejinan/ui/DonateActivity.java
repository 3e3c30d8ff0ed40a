/*
 * Hosts three fragment pages in a ViewPager under a MagicIndicator tab strip, with a back image
 * that closes the screen. initTablayout builds a title list and a fragment list in matching order
 * and hands both to MyPagerAdapter. It then builds a CommonNavigator whose tab views and underline
 * come from an inline adapter, and binds the indicator to the pager with ViewPagerHelper. Swipes
 * and tab taps then move together.
 */
package com.cybevo.lovejinan.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivityForIntroduce;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.ui.fragment.donate.DonateBillBoard;
import com.cybevo.lovejinan.ui.fragment.donate.DonatePublicity;
import com.cybevo.lovejinan.ui.fragment.donate.FragmentDonate;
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

public class DonateActivity extends BaseActivityForIntroduce {
    @BindView(R.id.donate_indicator)
    MagicIndicator indicator;
    @BindView(R.id.donate_vp)
    ViewPager viewPager;
    /**
     * Title i labels fragment i, so both lists must keep the same length and order. The numeric
     * ids in TabLayoutModel are not read here.
     */
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();// 标题数据
    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter adapter;
    @BindView(R.id.donate_back)
    ImageView backIv;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_donate;
    }

    @Override
    protected void initViews() {
        initTablayout();
    }


    /**
     * Called once from initViews; calling it again would append a second set of titles and
     * fragments to both lists.
     */
    private void initTablayout() {//设置tablyout的数据函数
        mTitleDataList.add(new TabLayoutModel(1, "我要捐豆"));
        mTitleDataList.add(new TabLayoutModel(2, "捐豆好人榜"));
        mTitleDataList.add(new TabLayoutModel(3, "用途公示"));
        fragments.add(new FragmentDonate());
        fragments.add(new DonateBillBoard());
        fragments.add(new DonatePublicity());
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList);
        viewPager.setAdapter(adapter);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the title list, which holds three entries after
                // initTablayout runs.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index).getcName());
                // getDimensionPixelOffset already converts sp_16 to pixels, so the size is passed
                // as COMPLEX_UNIT_PX to avoid scaling it twice.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.main_bg_gray_f7));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
                // index is captured per tab, so each title jumps to its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline as wide as the selected title's text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.white));
                indicator.setRoundRadius(6f);
                indicator.setLineHeight(3f);
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);

        // Feeds pager scroll and selection events to the indicator once the navigator is set, so
        // the highlight follows swipes.
        ViewPagerHelper.bind(indicator, viewPager);

        viewPager.setCurrentItem(0);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
