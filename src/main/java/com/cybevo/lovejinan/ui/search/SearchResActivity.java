/*
 * Shows paged search results for the "keyword" extra in a pull-to-refresh list and opens a detail
 * screen for a tapped item. initViews attaches SearchPresenter, sets up the list and requests page
 * 1; refresh and load-more then request again, with page reset or incremented. Every response
 * arrives in loadSearchRes, which replaces the list on page 1, appends on later pages and turns
 * load-more off once a later page comes back empty.
 */
package com.cybevo.lovejinan.ui.search;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.SearchResAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.SearchHotKeyWordModel;
import com.cybevo.lovejinan.model.SearchHotKeyWordModelAll;
import com.cybevo.lovejinan.model.SearchResModel;
import com.cybevo.lovejinan.presenter.SearchPresenter;
import com.cybevo.lovejinan.presenter.contract.SearchContract;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResActivity extends BaseActivity implements SearchContract.View {
    @BindView(R.id.search_res_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_res_rv)
    RecyclerView recyclerView;

    private SearchPresenter presenter;

    /**
     * Backing list shared with SearchResAdapter; click positions index into it.
     */
    private List<SearchResModel.DataBean.SearchListBean> list = new ArrayList<>();
    private SearchResAdapter adapter;

    /**
     * Current page number; it is set before each request because loadSearchRes uses it to choose
     * between replacing and appending.
     */
    private int page = 1;
    private String keyword;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search_res;
    }

    @Override
    protected void initViews() {
        presenter = new SearchPresenter();
        presenter.attatchView(this);
        keyword = getIntent().getStringExtra("keyword");
        initRecyc();
        presenter.getSearchRes(page, keyword);
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content cannot be touched while a refresh or load-more is running, so taps don't reach
        // rows while the list is being replaced.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more can start even when the results do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.getSearchRes(page, keyword);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                presenter.getSearchRes(page, keyword);
            }
        });

        adapter = new SearchResAdapter(SearchResActivity.this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new SearchResAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // canClick gates repeated taps; when it returns false the tap is dropped.
                if (!CustomUtils.canClick()) {
                    return;
                }
                // The item's type picks the detail screen: "goods" opens ProductDetailsActivity,
                // "article" opens NewsDetailsActivity and "subject" opens GoodDetailsActivity,
                // each with the item id as "id"; other types do nothing.
                if ("goods".equals(list.get(position).getType())) {
                    startActivity(new Intent(SearchResActivity.this, ProductDetailsActivity.class).putExtra("id", list.get(position).getId()));
                } else if ("article".equals(list.get(position).getType())) {
                    startActivity(new Intent(SearchResActivity.this, NewsDetailsActivity.class).putExtra("id", list.get(position).getId()));
                } else if ("subject".equals(list.get(position).getType())) {
                    startActivity(new Intent(SearchResActivity.this, GoodDetailsActivity.class).putExtra("id", list.get(position).getId()));

                }
            }
        });
    }

    @Override
    public void loadSearchHotKeyWords(SearchHotKeyWordModel model) {

    }

    @Override
    public void loadSearchHotKeyWordsAll(SearchHotKeyWordModelAll model) {

    }

    @Override
    public void loadSearchRes(List<SearchResModel.DataBean.SearchListBean> modelList) {
        // Both indicators are finished on every response, whichever one started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (modelList.size() > 0) {
            // A non-empty page 1 replaces the old results and turns load-more back on in case an
            // earlier empty page switched it off.
            if (page == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(modelList);
            adapter.notifyDataSetChanged();
        } else {
            // An empty page 1 shows the empty layout with the search no-data image. An empty later
            // page, e.g. page 4 after three full pages, shows a toast and disables load-more until
            // a refresh brings results back.
            if (page == 1) {
                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_search_nodata);
                mEmptyLayout.setEmptyMessage("");
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

    }
}
