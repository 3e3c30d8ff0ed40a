/*
 * Shows one questionnaire, chosen by the int extra id (default 1), as a header with a banner,
 * title and collapsible description above two tabs whose fragments both receive the same id. The
 * tab strip is a MagicIndicator navigator bound to the ViewPager, so taps and swipes stay in step.
 * Each onResume asks the presenter for page 1 with limit 8. loadAsking then fills or hides the
 * header and shows the server's notice in a tip dialog on the first load only, tracked by isFirst.
 * The title bar's right image requests share data, loadShareRes opens the share dialog, and
 * onPause tears down both dialogs.
 */
package com.cybevo.lovejinan.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.AskingListModel;
import com.cybevo.lovejinan.model.AskingModel;
import com.cybevo.lovejinan.model.DaTimodel;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.presenter.AskingPresenter;
import com.cybevo.lovejinan.presenter.contract.AskingContract;
import com.cybevo.lovejinan.ui.fragment.FragmentAsking;
import com.cybevo.lovejinan.ui.fragment.FragmentIdeas;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.GlideImageLoader;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.weight.ScaleTransitionPagerTitleView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 问卷
 */
public class AskingActivity extends BaseActivity implements AskingContract.View {

    @BindView(R.id.asking_header_banner)
    Banner banner;
    @BindView(R.id.asking_title)
    TextView titleTv;
    @BindView(R.id.asking_content)
    TextView contentTv;
    @BindView(R.id.asking_details_ll)
    LinearLayout detailsLl;

    @BindView(R.id.asking_tab)
    MagicIndicator indicator;
    @BindView(R.id.asking_vp)
    ViewPager viewPager;
    @BindView(R.id.asking_more)
    TextView moreTv;

    private MyPagerAdapter adapter;
    private List<TabLayoutModel> listTitles;
    private List<Fragment> fragments;

    private AskingPresenter presenter;

    /**
     * Questionnaire id from the intent, used for the fragments, the share request and every
     * getAsking call.
     */
    private int id;

    /**
     * Always reset to 1 before a request, so only the first page is fetched here.
     */
    private int curPage = 1;
    /**
     * Page size sent with getAsking; because it is public and static, it is shared by every
     * instance.
     */
    public static int limit = 8;
    /**
     * Backs the banner; loadAsking clears it and adds the single type_info image before initBanner
     * runs.
     */
    private List<String> images = new ArrayList();

    /**
     * False until the first loadAsking finishes, which keeps the notice dialog from reappearing on
     * the reloads that every onResume triggers.
     */
    private boolean isFirst;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_asking;
    }

    @Override
    protected void initViews() {
        presenter = new AskingPresenter();
        presenter.attatchView(this);
        id = getIntent().getIntExtra("id", 1);


        myTitleBar.setRightImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share data is requested for this questionnaire id, and the reply arrives in
                // loadShareRes.
                presenter.doShare("wenjuan_new", id);
            }
        });

        initTab();
    }

    /**
     * 初始化TAB
     */
    private void initTab() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Titles and fragments are matched by list position, so index 0 is the activity tab and
        // index 1 the ideas tab; both lists must stay in the same order.
        listTitles.add(new TabLayoutModel(1, "问计活动"));
        listTitles.add(new TabLayoutModel(2, "精彩金点子"));

        fragments.add(FragmentAsking.newInstance(id));
        fragments.add(FragmentIdeas.newInstance(id));

        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, listTitles);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listTitles == null ? 0 : listTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);

                commonPagerTitleView.setText(listTitles.get(index).getcName());
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.sp_16));
                commonPagerTitleView.setNormalColor(Color.GRAY);
                commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.themeTv));

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the indicator follows through the
                        // helper bound below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(context, R.color.themeTv));
                indicator.setRoundRadius(6);
                // A line height of 0 hides the underline, leaving the gray and theme colors to
                // mark the selected title.
                indicator.setLineHeight(0);
                return indicator;
            }


        });
        indicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scrolling in step with pager swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }


    @OnClick(R.id.asking_more)
    public void onClick() {
        // The last line's ellipsis count tells the current state. Above 0 means the text is
        // collapsed and truncated, so it is expanded and the label becomes 收起. A count of 0 means
        // the text is fully shown, so it collapses to three lines with an end ellipsis and the
        // label becomes 展开.
        int ellipsisCount = contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);
        boolean isOverflow = ellipsisCount > 0 ? true : false;


        if (isOverflow) {
            contentTv.setEllipsize(null);
            contentTv.setSingleLine(false);
            moreTv.setText("收起");
        } else {
            contentTv.setLines(3);
            contentTv.setEllipsize(TextUtils.TruncateAt.END);
            moreTv.setText("展开");
        }
    }

    /**
     * Rebuilds and restarts the banner from images; it is called on each loadAsking that carries
     * type_info.
     */
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置轮播动画，可选样式见Transformer
        banner.setBannerAnimation(Transformer.Default);
        //是否自动轮播
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        banner.start();
    }


    @Override
    public void loadSubmitAsking(String msg) {

    }

    @Override
    public void loadAsking(AskingModel model) {
        // Without type_info the whole details block is hidden and the banner is never started.
        if (null != model.getData().getType_info()) {
            myTitleBar.setTitle(model.getData().getType_info().getTitle());

            images.clear();
            images.add(model.getData().getType_info().getImgage());
            titleTv.setText(model.getData().getType_info().getTitle());
            contentTv.setText(model.getData().getType_info().getDescription());

            // An empty title or description hides only that view, leaving the rest of the header
            // in place.
            if ("".equals(model.getData().getType_info().getTitle())) {
                titleTv.setVisibility(View.GONE);
            }
            if ("".equals(model.getData().getType_info().getDescription())) {
                contentTv.setVisibility(View.GONE);
            }


            // setText drops the layout until the next layout pass, so the ellipsis check waits for
            // it. A description hidden before its first pass has no layout and nothing to expand.
            contentTv.post(new Runnable() {
                @Override
                public void run() {
                    int ellipsisCount = contentTv.getLayout() == null ? 0 : contentTv.getLayout().getEllipsisCount(contentTv.getLineCount() - 1);

                    // The more label appears only when the last line is truncated; a description
                    // that fits its lines gives a count of 0 and hides the label.
                    if (ellipsisCount > 0) {
                        moreTv.setVisibility(View.VISIBLE);
                    } else {
                        moreTv.setVisibility(View.GONE);
                    }
                }
            });


            initBanner();
        } else {
            detailsLl.setVisibility(View.GONE);
        }

        // A non-empty server message becomes a tip dialog, but only while isFirst is still false.
        if (!"".equals(model.getData().getMessage())) {
            if (!isFirst) {

                DialogModel dialogModel = new DialogModel();
                dialogModel.setTitle("温馨提示");
                dialogModel.setContent(model.getData().getMessage());
                dialogModel.setSubmit("好的，知道了！");
                CustomTipDialog.getInstance(this).showAtCenter(dialogModel);
                CustomTipDialog.getInstance(this).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }

        }
        // Set after every load, whether or not a dialog was shown, so a message that first appears
        // on a later resume is not displayed.
        isFirst = true;


    }

    @Override
    public void loadShareRes(ShareModel model) {
        String title = model.getData().getTitle();
        String url = model.getData().getUrl();
        String imgUrl = model.getData().getImage();
        ShareDialog.getInstance(this).showAtBottom(title, url, imgUrl);
    }

    @Override
    public void loadAskingList(AskingListModel model) {

    }

    @Override
    public void loadSubmitDaTi(DaTimodel timodel) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both dialogs are torn down whenever the page leaves the foreground.
        ShareDialog.getInstance(this).destoryDialog();
        CustomTipDialog.getInstance(this).destoryDialog();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFirst = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initViews makes no request, so the first load and every refresh after returning to the
        // page start here, always from page 1.
        curPage = 1;
        presenter.getAsking(curPage, limit, id);
    }
}
