package com.cybevo.lovejinan.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.NotifyListModel;
import com.cybevo.lovejinan.model.NotifyNumModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.presenter.NotifyPresenter;
import com.cybevo.lovejinan.presenter.contract.NotifyContract;
import com.cybevo.lovejinan.ui.fragment.FragmentNotify;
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
 * Notifications (消息) from the Me tab: praise at tab 0 and comments at tab 1, both FragmentNotify;
 * the tab titles carry the counts from getNotifyNum.
 */
public class NotifyActivity extends BaseActivity implements NotifyContract.View {

    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager viewPager;
    private MagicIndicator indicator;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_notify;
    }

    @Override
    protected void initViews() {
        fragments.add(FragmentNotify.newInstance(0));
        fragments.add(FragmentNotify.newInstance(1));
        viewPager = findViewById(R.id.notify_vp);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList));
        indicator = findViewById(R.id.notify_magic_indicator);
        ViewPagerHelper.bind(indicator, viewPager);
        initIndicator(0, 0);

        NotifyPresenter presenter = new NotifyPresenter();
        presenter.attatchView(this);
        presenter.getNotifyNum();
    }

    /**
     * Builds the tabs anew; a count is shown only when positive, e.g. "点赞(3)", as the order
     * tabs show theirs.
     */
    private void initIndicator(int praise, int comment) {
        mTitleDataList.clear();
        mTitleDataList.add(new TabLayoutModel(0, praise > 0 ? "点赞(" + praise + ")" : "点赞"));
        mTitleDataList.add(new TabLayoutModel(1, comment > 0 ? "评论(" + comment + ")" : "评论"));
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
                LinePagerIndicator ln = new LinePagerIndicator(context);
                ln.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                ln.setColors(ContextCompat.getColor(context, R.color.themeTv));
                ln.setRoundRadius(6);
                ln.setLineHeight(3);
                return ln;
            }
        });
        indicator.setNavigator(commonNavigator);
        commonNavigator.onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void loadNotifyNum(NotifyNumModel model) {
        if (model.getData() != null) {
            initIndicator(model.getData().getPraise(), model.getData().getComment());
        }
    }

    @Override
    public void loadNotifyList(NotifyListModel model) {

    }
}
