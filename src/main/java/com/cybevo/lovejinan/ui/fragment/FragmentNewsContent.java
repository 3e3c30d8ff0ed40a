/*
 * Shows one paged news list for the category id given to newInstance. initViews asks NewsPresenter
 * for page 1, turns on pull-to-refresh and load-more, and attaches a RecyclerView adapter over
 * list. Each response arrives in loadNewsList, which replaces or appends the list according to
 * curPage and ends the refresh or load animation. Tapping a row opens NewsDetailsActivity with
 * that article's id.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.NewsAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.NewsModel;
import com.cybevo.lovejinan.model.tabbean.NewsTypeModel;
import com.cybevo.lovejinan.model.tabbean.ShopTypeModel;
import com.cybevo.lovejinan.presenter.NewsPresenter;
import com.cybevo.lovejinan.presenter.contract.NewsContract;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentNewsContent extends BaseFragment implements NewsContract.View {
    private NewsPresenter presenter;
    @BindView(R.id.fg_news_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_news_content_rv)
    RecyclerView recyclerView;
    private NewsAdapter adapter;
    /**
     * The adapter is built over this same list, so changing it and calling notifyDataSetChanged is
     * how rows update.
     */
    private List<NewsModel.DataBean.ArticleListBean> list = new ArrayList<>();
    /**
     * One-based page number: refresh resets it to 1, load-more raises it before requesting, and
     * loadNewsList reads it to decide between replacing and appending.
     */
    private int curPage = 1;


    /**
     * The id goes into the arguments bundle so it survives recreation; initViews falls back to 0
     * if it is absent.
     */
    public static FragmentNewsContent newInstance(int id) {
        FragmentNewsContent f = new FragmentNewsContent();
        Bundle b = new Bundle();
        b.putInt("id", id);
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initViews() {
        int id = getArguments().getInt("id", 0);
        presenter = new NewsPresenter();
        presenter.attatchView(this);
        presenter.getNewsList(id, curPage);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is disabled during refresh and load so taps don't land on rows that are being
        // replaced.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off while the loaded rows don't fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, curPage becomes 3 and page 3 is requested.
                curPage++;
                presenter.getNewsList(id, curPage);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getNewsList(id, curPage);
            }
        });
        adapter = new NewsAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new NewsAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int poi) {
                // poi is the tapped row's index into list.
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class)
                        .putExtra("id", list.get(poi).getId()));
            }
        });

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_news_content;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadBanner(ShopTypeModel model) {

    }

    @Override
    public void loadNewsType(NewsTypeModel model) {

    }

    @Override
    public void loadNewsList(NewsModel model) {
        // Both animations are finished because the response doesn't say whether a refresh or a
        // load-more asked for it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A non-empty page 1 clears the old rows first and re-enables load-more, which an earlier
        // end-of-list may have switched off.
        if (model.getData() != null && model.getData().getArticleList().size() > 0) {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(model.getData().getArticleList());
            adapter.notifyDataSetChanged();
        } else {
            // Empty page 1 shows the no-data view; an empty later page marks the end, showing a
            // toast and disabling load-more until the next refresh.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
