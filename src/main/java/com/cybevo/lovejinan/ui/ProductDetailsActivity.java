package com.cybevo.lovejinan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GoodsAddressAdapter;
import com.cybevo.lovejinan.adapter.MyPagerAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.ProductModel;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.TabLayoutModel;
import com.cybevo.lovejinan.presenter.ProductPresenter;
import com.cybevo.lovejinan.presenter.contract.ProductContract;
import com.cybevo.lovejinan.ui.fragment.FragmentProductContent;
import com.cybevo.lovejinan.utils.BuyDialog;
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.CustomViewPager;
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

/**
 * Mall product (extra "id"): picture, name, bean price ("文明豆"), the pick-up addresses and three
 * HTML pages (details, shop, rule). The user can collect and share it, and put it in the cart to
 * redeem it with beans there; the cart confirm goes through BuyDialog.
 */
public class ProductDetailsActivity extends BaseActivity implements ProductContract.View {

    @BindView(R.id.product_details_img)
    ImageView img;
    @BindView(R.id.product_details_name)
    TextView nameTv;
    @BindView(R.id.product_details_price)
    TextView priceTv;
    @BindView(R.id.product_details_specs)
    TextView specsTv;
    @BindView(R.id.product_details_address_rv)
    RecyclerView addressRv;
    @BindView(R.id.product_details_indicator)
    MagicIndicator indicator;
    @BindView(R.id.product_details_vp)
    CustomViewPager viewPager;
    @BindView(R.id.product_details_collect)
    TextView collectTv;
    @BindView(R.id.product_details_share)
    TextView shareTv;
    @BindView(R.id.product_details_buy)
    TextView buyTv;

    private ProductPresenter presenter;
    private int id;
    private ProductModel.DataBean model;
    private boolean isCollection;
    private List<ProductModel.DataBean.GoodsAddressBean> addressList = new ArrayList<>();
    private final List<TabLayoutModel> mTitleDataList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initViews() {
        id = getIntent().getIntExtra("id", 0);
        presenter = new ProductPresenter();
        presenter.attatchView(this);

        GoodsAddressAdapter addressAdapter = new GoodsAddressAdapter(this, addressList);
        addressRv.setLayoutManager(new LinearLayoutManager(this));
        addressRv.setNestedScrollingEnabled(false);
        addressRv.setAdapter(addressAdapter);
        addressAdapter.setOnItemClick(new GoodsAddressAdapter.OnItemClick() {
            @Override
            public void onNaviClick(View view, int postion) {
                ProductModel.DataBean.GoodsAddressBean bean = addressList.get(postion);
                if (isEmpty(bean.getLat()) || isEmpty(bean.getLng())) {
                    ToastUtils.showToast("此地址位置信息有误");
                    return;
                }
                Bundle b = new Bundle();
                b.putString("title", bean.getAddress());
                b.putString("content", "");
                // LocationActivity reads the latitude under this spelling.
                b.putDouble("lantitude", Double.parseDouble(bean.getLat()));
                b.putDouble("longitude", Double.parseDouble(bean.getLng()));
                startActivity(new Intent(ProductDetailsActivity.this, LocationActivity.class).putExtras(b));
            }

            @Override
            public void onTelClick(View view, int position) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + addressList.get(position).getTel())));
            }
        });

        collectTv.setOnClickListener(v -> {
            if (!isLogin()) {
                toLogin();
            } else {
                presenter.productCollect(id);
            }
        });
        shareTv.setOnClickListener(v -> presenter.doShare("goods", id));
        buyTv.setOnClickListener(v -> {
            if (!isLogin()) {
                toLogin();
            } else if (model != null) {
                BuyDialog.getInstance(this).setOnItemOnClickListener(() -> presenter.addShopCar(id));
                BuyDialog.getInstance(this).showAtBottom(model);
            }
        });

        presenter.getProductDetails(id);
    }

    @Override
    public void loadProductDetails(ProductModel.DataBean data) {
        model = data;
        Glide.with(this).load(data.getThumb()).into(img);
        nameTv.setText(data.getName());
        priceTv.setText(data.getScoreprice() + "文明豆");
        specsTv.setText("规格：" + data.getSpecs());
        isCollection = data.isIs_collection();
        collectTv.setText(isCollection ? "已收藏" : "收藏");

        addressList.clear();
        if (data.getGoods_address() != null) {
            addressList.addAll(data.getGoods_address());
        }
        addressRv.getAdapter().notifyDataSetChanged();

        initPager();
    }

    /**
     * One FragmentProductContent per section; the pager takes the height of the page shown.
     */
    private void initPager() {
        mTitleDataList.clear();
        mTitleDataList.add(new TabLayoutModel(0, "商品详情"));
        mTitleDataList.add(new TabLayoutModel(1, "商家介绍"));
        mTitleDataList.add(new TabLayoutModel(2, "兑换须知"));
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            fragments.add(new FragmentProductContent(viewPager, i, model));
        }
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, mTitleDataList));
        viewPager.setOffscreenPageLimit(mTitleDataList.size());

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
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.resetHeight(position);
            }
        });
        viewPager.resetHeight(0);
    }

    @Override
    public void loadProductCollect(JsonObject data) {
        // Only successful replies arrive here; each one flips the state.
        isCollection = !isCollection;
        collectTv.setText(isCollection ? "已收藏" : "收藏");
        ToastUtils.showToast(isCollection ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void loadShareRes(ShareModel data) {
        ShareDialog.getInstance(this).showAtBottom(data.getData().getTitle(), data.getData().getUrl(), data.getData().getImage());
    }

    @Override
    public void loadAddShopCar(JsonObject data) {
        ToastUtils.showToast("已加入购物车");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        BuyDialog.getInstance(this).destoryDialog();
        ShareDialog.getInstance(this).destoryDialog();
    }
}
