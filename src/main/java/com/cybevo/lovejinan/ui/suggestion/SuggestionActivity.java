/*
 * Hosts the suggestion categories as tabs over a ViewPager, with one FragmentSuggestion per
 * category. initViews only requests the category status. loadSuggestionStatus turns each status
 * entry into a tab title, adding a count when it is positive, and then calls initIndicator.
 * initIndicator builds the fragments, the pager adapter and the MagicIndicator tab strip, and
 * selects the tab whose id matches the "tag" intent extra. Because of this order, the pager stays
 * empty until a status reply with data arrives.
 */
package com.cybevo.lovejinan.ui.suggestion;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.SuggestionModel;
import com.cybevo.lovejinan.model.SuggestionStatusModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.presenter.SuggestionPresenter;
import com.cybevo.lovejinan.presenter.contract.SuggestionContract;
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

public class SuggestionActivity extends BaseActivity implements SuggestionContract.View {


    @BindView(R.id.huodong_view_pager)
    ViewPager viewPager;
    @BindView(R.id.huodong_magic_indicator)
    MagicIndicator indicator;

    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter adapter;
    /**
     * Each entry's id is the category value handed to its fragment as type, and its name is the
     * tab text.
     */
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();
    private String numStr = "";
    private SuggestionPresenter presenter;
    /**
     * Category id to open first, read from the intent; -1 when the extra is absent.
     */
    private int tag;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_huodong_order;
    }

    @Override
    protected void initViews() {
        presenter = new SuggestionPresenter();
        presenter.attatchView(this);
        setTitle("我的建言献策");
        presenter.getSuggestionStatus();
    }

    private void initIndicator() {
        tag = getIntent().getIntExtra("tag", -1);

        // One fragment per title, in the same order, so pager page k and tab k show the same
        // category.
        for (int k = 0; k < mTitleDataList.size(); k++) {
            FragmentSuggestion orderFragment = FragmentSuggestion.newInstance(mTitleDataList.get(k).getId());
            fragments.add(orderFragment);
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList);
        viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adds up the title lengths in characters. Below 24, adjust mode is turned on so the tabs
        // share the width evenly; otherwise they keep their own widths. For example, titles of 4,
        // 4 and 6 characters total 14, so adjust mode is used.
        int length = 0;
        for (int k = 0; k < mTitleDataList.size(); k++) {
            length = length + mTitleDataList.get(k).getcName().length();
        }
        if (length < 24) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(mTitleDataList.get(index).getcName());
                titleView.setPadding(0, 0, 0, 0);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension's pixel value is applied
                // as-is and not scaled again.
                titleView.setTextSize(0, getResources().getDimensionPixelOffset(R.dimen.sp_15));
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab's own position, which equals its pager page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(context, R.color.themeTv));
                indicator.setRoundRadius(6);
                indicator.setLineHeight(3);
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Keeps the tab strip's selection and scrolling in step with the pager.
        ViewPagerHelper.bind(indicator, viewPager);

        // Defaults to the first tab when no id matches the tag; if several ids match, the last one
        // wins. With tag -1 and no category of id -1, tab 0 is shown.
        int i = 0;
        for (int k = 0; k < mTitleDataList.size(); k++) {
            if (mTitleDataList.get(k).getId() == tag) {
                i = k;
            }
        }
        viewPager.setCurrentItem(i);
    }

    @Override
    public void loadSuggestionStatus(SuggestionStatusModel model) {
        // With null data nothing is built, and the pager stays empty.
        if (model.getData() != null) {
            for (int i = 0; i < model.getData().size(); i++) {
                // A positive number is appended in brackets, so a name with number 3 shows as
                // "Name(3)"; zero or below shows the bare name.
                if (model.getData().get(i).getNumber() > 0) {
                    numStr = model.getData().get(i).getNumber() + "";
                    mTitleDataList.add(new TabLayoutModel(model.getData().get(i).getValue(), model.getData().get(i).getName() + "(" + numStr + ")"));
                } else {
                    mTitleDataList.add(new TabLayoutModel(model.getData().get(i).getValue(), model.getData().get(i).getName()));
                }
            }
            // The tabs are built only once every title has been collected, because initIndicator
            // sizes the strip and the pager from mTitleDataList.
            initIndicator();
        }
    }

    /**
     * The activity only shows tabs; each list is loaded by its own fragment.
     */
    @Override
    public void loadSuggestion(SuggestionModel model) {

    }
}
