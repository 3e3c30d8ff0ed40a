package com.cybevo.lovejinan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.GoodDetailsModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.presenter.GoodDetailsPresenter;
import com.cybevo.lovejinan.presenter.contract.GoodDetailsContract;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodContent;
import com.cybevo.lovejinan.ui.fragment.FragmentGoodDetailsJinJi;
import com.cybevo.lovejinan.ui.joinactivity.JoinModelActivity;
import com.cybevo.lovejinan.ui.joinactivity.JoinSuiShouPai;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.ScaleTransitionPagerTitleView;
import com.cybevo.lovejinan.weight.TagTextView;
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

/**
 * Activity (subject) details, extra "id": cover, title with its score tag, time, place and
 * organiser, then pages for the content, the notes and, when is_jinji is 1, the good deeds posted
 * to it. The user can collect, share and join: an online activity (online 1) or a contribution
 * (type 8) opens the upload form JoinSuiShouPai, any other the date/time sign-up
 * JoinModelActivity. When mess_status is 1 the server's mess_txt is shown instead of joining.
 */
public class GoodDetailsActivity extends BaseActivity implements GoodDetailsContract.View {

    @BindView(R.id.good_details_img)
    ImageView img;
    @BindView(R.id.good_details_title)
    TagTextView titleTv;
    @BindView(R.id.good_details_time)
    TextView timeTv;
    @BindView(R.id.good_details_addr)
    TextView addrTv;
    @BindView(R.id.good_details_cname)
    TextView cnameTv;
    @BindView(R.id.good_details_indicator)
    MagicIndicator indicator;
    @BindView(R.id.good_details_vp)
    ViewPager viewPager;
    @BindView(R.id.good_details_collect)
    TextView collectTv;
    @BindView(R.id.good_details_share)
    TextView shareTv;
    @BindView(R.id.good_details_join)
    TextView joinTv;

    private GoodDetailsPresenter presenter;
    private int id;
    private GoodDetailsModel.DataBean model;
    private final List<TabLayoutModel> mTitleDataList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_good_details;
    }

    @Override
    protected void initViews() {
        id = getIntent().getIntExtra("id", 0);
        presenter = new GoodDetailsPresenter();
        presenter.attatchView(this);

        collectTv.setOnClickListener(v -> {
            if (!isLogin()) {
                toLogin();
            } else {
                presenter.doCollect(id);
            }
        });
        shareTv.setOnClickListener(v -> presenter.doShare("subject", id));
        joinTv.setOnClickListener(v -> toJoin());

        presenter.getGoodDetails(id);
    }

    private void toJoin() {
        if (model == null) {
            return;
        }
        if (!isLogin()) {
            toLogin();
            return;
        }
        if (1 == model.getMess_status()) {
            ToastUtils.showToast(model.getMess_txt());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("sId", model.getId());
        bundle.putInt("sType", model.getType());
        bundle.putString("sTitle", model.getTitle());
        bundle.putString("sIntro", model.getIntro());
        bundle.putString("address", model.getAddress());
        bundle.putString("score_text", model.getScore_text());
        // Type 8 is a contribution (投稿), which JoinSuiShouPai handles as well.
        if (1 == model.getOnline() || 8 == model.getType()) {
            startActivity(new Intent(this, JoinSuiShouPai.class).putExtras(bundle)
                    .putExtra("is_check", model.getIs_check())
                    .putExtra("is_need_image", model.getIs_need_image())
                    .putExtra("is_need_address", model.getIs_need_address()));
        } else {
            startActivity(new Intent(this, JoinModelActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void loadGoodDetails(GoodDetailsModel.DataBean data) {
        model = data;
        Glide.with(this).load(data.getCover()).into(img);
        List<String> tags = new ArrayList<>();
        tags.add(data.getScore_text());
        titleTv.setContentEndBgTag(data.getTitle(), tags);
        timeTv.setText("时间：" + data.getStart_date() + " " + data.getStart_time() + " 至 " + data.getEnd_date() + " " + data.getEnd_time());
        addrTv.setText("地点：" + data.getAddress());
        addrTv.setVisibility(1 == data.getOnline() ? View.GONE : View.VISIBLE);
        cnameTv.setText("组织单位：" + data.getCname());
        collectTv.setText(data.isIs_collection() ? "已收藏" : "收藏");
        joinTv.setText(isEmpty(data.getButton_text()) ? "立即参与" : data.getButton_text());

        initPager();
    }

    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        mTitleDataList.clear();
        mTitleDataList.add(new TabLayoutModel(0, "活动介绍"));
        fragments.add(FragmentGoodContent.newInstance(0, model));
        mTitleDataList.add(new TabLayoutModel(1, "活动须知"));
        fragments.add(FragmentGoodContent.newInstance(1, model));
        if (1 == model.getIs_jinji()) {
            mTitleDataList.add(new TabLayoutModel(2, "好事锦集"));
            fragments.add(new FragmentGoodDetailsJinJi(model.getType(), model.getId()));
        }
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
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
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
    }

    @Override
    public void loadGoodCollect(JsonObject data) {
        // The presenter passes the raw reply, so its code is checked here.
        if (1 == data.get("code").getAsInt()) {
            model.setIs_collection(!model.isIs_collection());
            collectTv.setText(model.isIs_collection() ? "已收藏" : "收藏");
        }
        ToastUtils.showToast(data.get("msg").getAsString());
    }

    @Override
    public void loadShareRes(ShareModel data) {
        ShareDialog.getInstance(this).showAtBottom(data.getData().getTitle(), data.getData().getUrl(), data.getData().getImage());
    }

    @Override
    public void loadSaveOrder(JsonObject data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        ShareDialog.getInstance(this).destoryDialog();
    }
}
