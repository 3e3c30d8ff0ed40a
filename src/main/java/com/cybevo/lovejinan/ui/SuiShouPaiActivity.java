package com.cybevo.lovejinan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.ui.fragment.FragmentSuiShouPai;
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
 * Snapshot (随手拍) screen: tab 0 is the public feed with its hot header, tab 1 the user's own
 * posts, both FragmentSuiShouPai; the "tag" extra picks the starting tab. The root view carries
 * fg_friends_root, which the fragment measures for the keyboard. 发布 opens the editor for a new
 * post.
 */
public class SuiShouPaiActivity extends BaseActivity {

    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_suishoupai;
    }

    @Override
    protected void initViews() {
        myTitleBar.setTitle("随手拍");
        myTitleBar.setRightStr("发布");
        myTitleBar.setRightBtnClickListener(v -> {
            if (!isLogin()) {
                toLogin();
                return;
            }
            startActivity(new Intent(this, SuiShouPaiEditActivity.class));
        });
        mTitleDataList.add(new TabLayoutModel(1, "随手拍"));
        mTitleDataList.add(new TabLayoutModel(2, "我的随手拍"));
        fragments.add(FragmentSuiShouPai.newInstance(0));
        fragments.add(FragmentSuiShouPai.newInstance(1));

        ViewPager viewPager = findViewById(R.id.suishoupai_vp);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(mTitleDataList.get(index).getcName());
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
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
        MagicIndicator indicator = findViewById(R.id.suishoupai_magic_indicator);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra("tag", 0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Feed rows can hold playing videos; they stop when the screen is left.
        Jzvd.releaseAllVideos();
    }
}
