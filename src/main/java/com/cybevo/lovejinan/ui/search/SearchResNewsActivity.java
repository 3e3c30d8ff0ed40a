package com.cybevo.lovejinan.ui.search;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.SearchResAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.SearchResModel;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Result list of a news search (SearchActivity type "news") for the "keyword" extra; a row opens
 * the article. The other typed searches change only what they load and open.
 */
public class SearchResNewsActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private List<SearchResModel.DataBean.SearchListBean> list = new ArrayList<>();
    private SearchResAdapter adapter;
    private int page = 1;
    private String keyword;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search_res;
    }

    @Override
    protected void initViews() {
        keyword = getIntent().getStringExtra("keyword");
        smartRefreshLayout = findViewById(R.id.search_res_smart_refresh);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            search();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            search();
        });
        RecyclerView recyclerView = findViewById(R.id.search_res_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchResAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick((v, position) -> {
            if (CustomUtils.canClick()) {
                startActivity(new Intent(this, detailsScreen()).putExtra("id", list.get(position).getId()));
            }
        });
        search();
    }

    protected Observable<? extends SearchResModel> load(MyLoader loader, int page, String keyword) {
        return loader.getSearchResNews(page, keyword);
    }

    protected Class<? extends Activity> detailsScreen() {
        return NewsDetailsActivity.class;
    }

    private void search() {
        load(new MyLoader(), page, keyword).cast(SearchResModel.class)
                .compose(this.<SearchResModel>bindLifecycle())
                .doFinally(() -> {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                })
                .subscribe(model -> {
                    if (1 == model.getCode()) {
                        loadSearchRes(model.getData().getSearchList());
                    } else {
                        if (page > 1) {
                            page--;
                        }
                        showErrorMsg(model.getMsg());
                    }
                }, throwable -> {
                    if (page > 1) {
                        page--;
                    }
                    showErr(ExceptionHandle.handleException(throwable));
                });
    }

    /**
     * Page 1 replaces the rows and an empty page 1 shows the empty view; an empty later page ends
     * paging.
     */
    private void loadSearchRes(List<SearchResModel.DataBean.SearchListBean> data) {
        if (page == 1) {
            list.clear();
            smartRefreshLayout.setEnableLoadMore(true);
            if (data.isEmpty()) {
                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_search_nodata);
                mEmptyLayout.setEmptyMessage("");
            } else {
                hideNoData();
            }
        } else if (data.isEmpty()) {
            ToastUtils.showToast("没有更多内容了");
            smartRefreshLayout.setEnableLoadMore(false);
        }
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
