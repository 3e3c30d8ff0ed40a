/*
 * Shows the user's shop orders as swipeable pages with a tab strip, one FragmentShopOrder per
 * order category the server returns. initViews attaches HuoDongGvPresenter, requests the
 * categories and builds the pager straight away from the still-empty title list. When
 * loadShopOrder delivers the categories, it fills mTitleDataList and calls initIndicator again.
 * That call creates the fragments and the MagicIndicator navigator, then selects the tab whose id
 * matches the "tag" extra. The other HuoDongGvContract callbacks do nothing here.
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
import com.cybevo.lovejinan.model.AuthManagerModel;
import com.cybevo.lovejinan.model.HuoDongGvModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.presenter.contract.HuoDongGvContract;
import com.cybevo.lovejinan.presenter.HuoDongGvPresenter;
import com.cybevo.lovejinan.ui.fragment.FragmentShopOrder;
import com.cybevo.lovejinan.utils.TLog;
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

public class ShopOrderActivity extends BaseActivity implements HuoDongGvContract.View {
    @BindView(R.id.shop_view_pager)
    ViewPager viewPager;
    @BindView(R.id.shop_magic_indicator)
    MagicIndicator indicator;
    /**
     * Page fragments, matched by index to mTitleDataList and passed to MyPagerAdapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter adapter;
    /**
     * Tab data: each entry holds the category id, used to build its fragment and to match tag,
     * plus the text shown.
     */
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();
    /**
     * Category id to open first, from the "tag" extra; 0 when missing.
     */
    private int tag;
    private HuoDongGvPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_shop_order;
    }

    @Override
    protected void initViews() {
        presenter = new HuoDongGvPresenter();
        presenter.attatchView(this);
        // The argument 1 is passed unchanged to the presenter; the reply arrives in loadShopOrder.
        presenter.getShopOrder(1);
        initIndicator();
    }

    private void initIndicator() {
        tag = getIntent().getIntExtra("tag", 0);
        for (int i = 0; i < mTitleDataList.size(); i++) {
            FragmentShopOrder fragmentShopOrder = FragmentShopOrder.newInstance(mTitleDataList.get(i).getId());
            fragments.add(fragmentShopOrder);
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList);
        viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The navigator adapter reads mTitleDataList on demand, so its title count and text follow
        // whatever the list holds at the time.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index).getcName());
                // The size comes from a dimension resource already in pixels, so the unit given is
                // COMPLEX_UNIT_PX.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that index; ViewPagerHelper.bind
                        // below keeps the indicator following swipes.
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
        // Picks the index of the tab whose id equals tag. If several match, the last one wins; if
        // none match, page 0 is shown. For tabs with ids 3, 5 and 7 and tag 5, p becomes 1.
        int p = 0;
        for (int i = 0; i < mTitleDataList.size(); i++) {
            if (mTitleDataList.get(i).getId() == tag) {
                p = i;
            }
        }
        TLog.error(p + "-" + tag);
        viewPager.setCurrentItem(p);
    }

    @Override
    public void loadAuthManager(AuthManagerModel model) {

    }

    @Override
    public void loadShopOrder(HuoDongGvModel model) {
        // Null data leaves the tabs as they are and skips rebuilding.
        if (model.getData() != null) {
            for (int i = 0; i < model.getData().size(); i++) {
                int count = model.getData().get(i).getNum();
                String title = model.getData().get(i).getName();
                // A category with a positive count shows it in brackets, so name "A" with num 2
                // becomes "A(2)"; a zero or negative count shows the bare name.
                if (count > 0) {
                    mTitleDataList.add(new TabLayoutModel(model.getData().get(i).getId(), title + "(" + count + ")"));
                } else {
                    mTitleDataList.add(new TabLayoutModel(model.getData().get(i).getId(), title));
                }
            }
            initIndicator();
        }
    }

    @Override
    public void loadHuoDongOrder(HuoDongGvModel model) {

    }
}
