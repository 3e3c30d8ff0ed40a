package com.cybevo.lovejinan.ui.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.GroupCmsModel;
import com.cybevo.lovejinan.model.GroupDetailsModel;
import com.cybevo.lovejinan.model.GroupFilterModel;
import com.cybevo.lovejinan.model.GroupGoodsModel;
import com.cybevo.lovejinan.model.GroupListModel;
import com.cybevo.lovejinan.model.GroupSubjectModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.presenter.GroupPresenter;
import com.cybevo.lovejinan.presenter.contract.GroupContract;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.weight.GroupMenuDialogFragment;
import com.cybevo.lovejinan.weight.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * One group (extra "id"): its content tabs (articles, activities, goods; each a
 * GroupDetailsFragment), its introduction, and the GroupMenuDialogFragment bottom sheet, which
 * calls back into getShare and getAsking.
 */
public class GroupDetailsActivity extends BaseActivity implements GroupContract.View {

    /**
     * getGroupDetails types: the first load, and the reload that opens the menu with fresh state.
     */
    private static final int TYPE_LOAD = 1;
    private static final int TYPE_MENU = 2;

    private GroupPresenter presenter;
    private int id;
    private int typeId;
    private Map<String, Object> map = new HashMap<>();
    private List<TabLayoutModel> mTitleDataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_group_details;
    }

    @Override
    protected void initViews() {
        id = getIntent().getIntExtra("id", 0);
        presenter = new GroupPresenter();
        presenter.attatchView(this);
        map.put("id", id);

        myTitleBar.setRightBtnClickListener(v -> presenter.getGroupDetails(TYPE_MENU, map));
        findViewById(R.id.group_details_intro).setOnClickListener(v ->
                startActivity(new Intent(this, GroupIntroduceActivity.class).putExtra("id", id)));
        initTabs();

        presenter.getGroupDetails(TYPE_LOAD, map);
    }

    private void initTabs() {
        mTitleDataList.add(new TabLayoutModel(1, "资讯"));
        mTitleDataList.add(new TabLayoutModel(2, "活动"));
        mTitleDataList.add(new TabLayoutModel(3, "商品"));
        fragments.add(GroupDetailsFragment.newInstance(id, "cms"));
        fragments.add(GroupDetailsFragment.newInstance(id, "subject"));
        fragments.add(GroupDetailsFragment.newInstance(id, "leescore"));

        ViewPager viewPager = findViewById(R.id.group_details_vp);
        viewPager.setOffscreenPageLimit(2);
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
        MagicIndicator indicator = findViewById(R.id.group_details_magic_indicator);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void loadGroupDetailsType(int type, GroupDetailsModel data) {
        if (data.getData() == null) {
            return;
        }
        myTitleBar.setTitle(data.getData().getTitle());
        typeId = data.getData().getType_id();
        if (TYPE_MENU == type) {
            // The dialog keeps its own copy of the footer state, so each opening starts from the
            // server's current flags.
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putInt("typeId", typeId);
            bundle.putParcelable("footerBean", data.getData().getFooter());
            GroupMenuDialogFragment dialog = new GroupMenuDialogFragment();
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "GroupMenuDialogFragment");
        }
    }

    /**
     * Share from the menu: fetches the group's share content and shows the share sheet.
     */
    public void getShare() {
        new MyLoader().doShare("Community", id).compose(this.<ShareModel>bindLifecycle())
                .subscribe(model -> {
                    if (1 == model.getCode()) {
                        ShareDialog.getInstance(this).showAtBottom(model.getData().getTitle(),
                                model.getData().getUrl(), model.getData().getImage());
                    } else {
                        showErrorMsg(model.getMsg());
                    }
                }, throwable -> showErr(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Questionnaire from the menu: the group's surveys of its type.
     */
    public void getAsking() {
        startActivity(new Intent(this, GroupAskingActivity.class).putExtra("id", id).putExtra("typeId", typeId));
    }

    @Override
    public void loadFilterData(GroupFilterModel data) {

    }

    @Override
    public void loadGroupCms(GroupCmsModel data) {

    }

    @Override
    public void loadGroupGoods(GroupGoodsModel data) {

    }

    @Override
    public void loadGroupSubject(GroupSubjectModel data) {

    }

    @Override
    public void loadGroupList(GroupListModel data) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        ShareDialog.getInstance(this).destoryDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
