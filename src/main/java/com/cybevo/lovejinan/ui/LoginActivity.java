/*
 * Hosts the login screen as two swipeable pages, one for code login and one for password login,
 * with a tab strip above them. initViews fills parallel lists of titles and fragments. It hands
 * both lists to the pager adapter and builds a navigator whose title views and indicator come from
 * the same title list. ViewPagerHelper then keeps the strip and the pager in sync in both
 * directions. The running instance is published in a static field.
 */
package com.cybevo.lovejinan.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.ui.fragment.FragmentLoginCode;
import com.cybevo.lovejinan.ui.fragment.FragmentLoginPwd;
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

public class LoginActivity extends BaseActivity {
    /**
     * Assigned in initViews. It is never cleared in the code shown, so it keeps pointing at the
     * last instance set up.
     */
    public static LoginActivity activity =null;
    @BindView(R.id.login_indicator)
    MagicIndicator indicator;
    @BindView(R.id.login_vp)
    ViewPager viewPager;

    /**
     * Index i of this list labels index i of fragments. Both lists must keep the same length and
     * order for the tabs to match the pages.
     */
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter adapter;

    @Override
    protected void initViews() {
        activity = this;
        mTitleDataList.add(new TabLayoutModel(1, "验证码登录"));
        mTitleDataList.add(new TabLayoutModel(2, "密码登录"));
        fragments.add(new FragmentLoginCode());
        fragments.add(new FragmentLoginPwd());
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, titles are sized to their content in a scrollable row rather than
        // sharing the width equally.
        commonNavigator.setAdjustMode(false);
        CommonNavigatorAdapter commonAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the title list, so the number of tabs follows
                // mTitleDataList even if fragments differ.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(mTitleDataList.get(index).getcName());
                // getDimensionPixelOffset already returns pixels, so the unit is PX to avoid
                // scaling the size a second time.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_18));
                //没有选择和选择状态的颜色
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.main_tv3));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final and captured per title, so each tab jumps to its own
                        // page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.themeTv));
                indicator.setRoundRadius(6);
                // With zero line height the indicator draws no visible bar. Selection shows only
                // through the title colors.
                indicator.setLineHeight(0);
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonAdapter);
        indicator.setNavigator(commonNavigator);
        // Needed so that swiping the pager moves the indicator. The click listeners above cover
        // only the other direction.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }
}
