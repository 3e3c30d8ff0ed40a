/*
 * Shows the user's collections as swipeable tabs. initViews asks a CollectionPresenter for the
 * collection categories, and loadCollectionType turns the reply into tab titles. Only then does
 * initIndicator build the pages, the pager adapter and a MagicIndicator title strip. The strip is
 * bound to the ViewPager so that taps and swipes stay in step. The shown fragments each create
 * their own presenter and load their own lists, so the list callbacks here have no body.
 */
package com.cybevo.lovejinan.ui.collection;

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
import com.cybevo.lovejinan.model.CollectMakeOrderModel;
import com.cybevo.lovejinan.model.CollectTypeModel;
import com.cybevo.lovejinan.model.CollectionActivityModel;
import com.cybevo.lovejinan.model.CollectionGoodsModel;
import com.cybevo.lovejinan.model.CollectionGroupModel;
import com.cybevo.lovejinan.model.CollectionNewsModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.presenter.CollectionPresenter;
import com.cybevo.lovejinan.presenter.contract.CollectionContract;
import com.cybevo.lovejinan.weight.ScaleTransitionPagerTitleView;
import com.google.gson.JsonObject;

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

public class CollectionActivity extends BaseActivity implements CollectionContract.View {
    @BindView(R.id.collect_view_pager)
    ViewPager viewPager;
    @BindView(R.id.collect_magic_indicator)
    MagicIndicator indicator;
    private MyPagerAdapter adapter;
    private CollectionPresenter presenter;
    /**
     * Pages handed to MyPagerAdapter; filled only in initIndicator, always with the same five
     * fragments in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles built from the category reply; the navigator adapter below reads it for both the
     * tab count and each label, and it is also passed to MyPagerAdapter.
     */
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initViews() {
        // The presenter is attached before the request so that loadCollectionType has a view to
        // call back into.
        presenter = new CollectionPresenter();
        presenter.attatchView(this);
        presenter.getCollectionType();
    }

    /**
     * Must run only after mTitleDataList is filled, because the navigator asks getCount for the
     * number of tabs when it is set on the indicator; each call appends five more fragments to the
     * list.
     */
    private void initIndicator() {
        fragments.add(new FgcGroup());//拼团
        fragments.add(new FgcNews());//新闻
        fragments.add(new FgcActivity());//活动
        fragments.add(new FgcGoods());//商品
        fragments.add(new FgcMakeOrder());//订单
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList);
        viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // A null list gives zero tabs instead of an exception; the title at index i is
                // drawn over the pager page at index i.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index).getcName());
                // The dimension is already converted to pixels, so it is applied with
                // COMPLEX_UNIT_PX; the default sp unit would scale the value a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The final index is captured per title, so tapping the third title
                        // selects page 2.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_WRAP_CONTENT the underline is only as wide as the title text, not the
                // whole tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.themeTv));
                indicator.setRoundRadius(6.0F);
                indicator.setLineHeight(3.0F);
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // title scaling follow swipes as well as taps.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * List and cancel results are not used by this screen; it only consumes the category list.
     */
    @Override
    public void loadCollectionGroup(CollectionGroupModel.DataBean data) {

    }

    @Override
    public void loadCollectionNews(CollectionNewsModel.DataBean data) {

    }

    @Override
    public void loadCollectionActivity(CollectionActivityModel.DataBean data) {

    }

    @Override
    public void loadCollectionGoods(CollectionGoodsModel.DataBean data) {

    }

    @Override
    public void loadCollectionMakeOrder(CollectMakeOrderModel.DataBean data) {

    }


    @Override
    public void loadCancleRes(int position, JsonObject data) {

    }

    @Override
    public void loadCollectionType(CollectTypeModel data) {
        // If the reply has no data list, no titles are added and initIndicator never runs, so the
        // screen shows no tabs or pages.
        if (data.getData() != null) {
            for (int i = 0; i < data.getData().size(); i++) {
                // Each category becomes one title from its type and title; for example, five
                // categories give five titles, and then the indicator is built once.
                mTitleDataList.add(new TabLayoutModel(data.getData().get(i).getType(),data.getData().get(i).getTitle()));
            }
            initIndicator();
        }
    }
}
