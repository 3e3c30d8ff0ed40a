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
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.HuoDongGvModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.presenter.contract.HuoDongGvContract;
import com.cybevo.lovejinan.presenter.HuoDongGvPresenter;
import com.cybevo.lovejinan.ui.fragment.FragmentHuoDongOrder;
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
 * Activity order list with one tab per order status returned by the server; each tab is a
 * FragmentHuoDongOrder for that status. The "tag" extra picks the first tab shown, matched against
 * the status id (-1 is the "all" entry of the Me screen).
 */
public class HuoDongOrderActivity extends BaseActivity implements HuoDongGvContract.View {
    @BindView(R.id.huodong_view_pager)
    ViewPager viewPager;
    @BindView(R.id.huodong_magic_indicator)
    MagicIndicator indicator;
    private List<Fragment> fragments = new ArrayList<>();
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();
    private HuoDongGvPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_huodong_order;
    }

    @Override
    protected void initViews() {
        presenter = new HuoDongGvPresenter();
        presenter.attatchView(this);
        presenter.getHuoDongOrder(1);
    }

    private void initIndicator() {
        int tag = getIntent().getIntExtra("tag", 0);
        for (int i = 0; i < mTitleDataList.size(); i++) {
            fragments.add(FragmentHuoDongOrder.newInstance(mTitleDataList.get(i).getId()));
        }
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index).getcName());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator ln = new LinePagerIndicator(context);
                ln.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                ln.setColors(ContextCompat.getColor(context, R.color.themeTv));
                ln.setRoundRadius(6);
                ln.setLineHeight(3f);
                return ln;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
        // With no matching status the first tab stays selected.
        for (int i = 0; i < mTitleDataList.size(); i++) {
            if (mTitleDataList.get(i).getId() == tag) {
                viewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void loadHuoDongOrder(HuoDongGvModel model) {
        if (model.getData() != null) {
            for (int i = 0; i < model.getData().size(); i++) {
                int count = model.getData().get(i).getNum();
                String title = model.getData().get(i).getName();
                // A count is shown only when positive, e.g. "待参加(2)".
                mTitleDataList.add(new TabLayoutModel(model.getData().get(i).getId(),
                        count > 0 ? title + "(" + count + ")" : title));
            }
            initIndicator();
        }
    }

    @Override
    public void loadShopOrder(HuoDongGvModel model) {

    }

    @Override
    public void loadAuthManager(AuthManagerModel model) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
