package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ShopAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.ShopBannerModel;
import com.cybevo.lovejinan.model.ShopModel;
import com.cybevo.lovejinan.model.tabbean.ShopTypeModel;
import com.cybevo.lovejinan.presenter.ShopPresenter;
import com.cybevo.lovejinan.presenter.contract.ShopContract;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the mall pager: the paged goods of one shop category, two per row; a tap opens the
 * product.
 */
public class ShopContentFragment extends BaseFragment implements ShopContract.View {

    @BindView(R.id.fg_shop_content_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_shop_content_rv)
    RecyclerView recyclerView;

    private ShopPresenter presenter;
    private ShopAdapter adapter;
    private List<ShopModel.DataBeanX.DataBean> list = new ArrayList<>();
    private int cateId;
    private int curPage = 1;

    /**
     * id is the shop category the page lists.
     */
    public static ShopContentFragment newInstance(int id) {
        ShopContentFragment fragment = new ShopContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_shop_content;
    }

    @Override
    protected void initViews() {
        cateId = getArguments().getInt("id", 0);
        presenter = new ShopPresenter();
        presenter.attatchView(this);

        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            curPage = 1;
            presenter.getShopList(cateId, curPage);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            curPage++;
            presenter.getShopList(cateId, curPage);
        });

        adapter = new ShopAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> startActivity(new Intent(getActivity(), ProductDetailsActivity.class)
                .putExtra("id", list.get(position).getId())));

        presenter.getShopList(cateId, curPage);
    }

    @Override
    public void loadShopList(ShopModel model) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (model.getData() != null && model.getData().getData() != null && model.getData().getData().size() > 0) {
            hideNoData();
            if (curPage == 1) {
                list.clear();
            }
            list.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
            }
        }
    }

    @Override
    public void loadBanner(ShopBannerModel model) {

    }

    @Override
    public void loadShopType(ShopTypeModel model) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
