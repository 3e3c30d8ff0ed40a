/*
 * Searches citizen articles by keyword and lists the paged results, opening the detail screen for
 * a tapped row. The request parameters live in map, which holds page, category_id and keywords;
 * curPage mirrors the page entry, and each change to curPage is written back before getData runs.
 * Submitting or editing the query resets to page 1, while refresh and load more follow the same
 * paging rules as the plain article list. getData records the page and keywords it asked for, so
 * responses that arrive after the query or page has moved on are ignored. No request is made until
 * the search view reports text.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CitizenArticleAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.CitizenArticleModel;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 市民资讯--搜索
 */
public class CitizenArticleSearchActivity extends BaseActivity {

    @BindView(R.id.citizen_article_search_view)
    SearchView searchView;
    @BindView(R.id.citizen_article_search_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.citizen_article_search_rv)
    RecyclerView recyclerView;
    /**
     * The adapter holds this same list; getData clears and appends to it in place.
     */
    private List<CitizenArticleModel.DataBean> list = new ArrayList<>();
    private CitizenArticleAdapter adapter;
    /**
     * Request parameters sent to the search call; created at the end of initViews.
     */
    private Map<String, Object> map;
    /**
     * Page counter for the search; each change is copied to the "page" entry in map, which is the
     * value actually sent.
     */
    private int curPage = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_citizen_article_search;
    }

    @Override
    protected void initViews() {
        // The query listener registered here writes to map, so it relies on no query event
        // arriving before map is created further down.
        initSearchView();
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);//在刷新的时候禁止列表的操作
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                map.put("page", curPage);
                getData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                map.put("page", curPage);
                getData();
            }
        });
        adapter = new CitizenArticleAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);//使用平滑滚动
        linearLayoutManager.setAutoMeasureEnabled(true);//使用项目自动测量大小
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new CitizenArticleAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                startActivity(new Intent(CitizenArticleSearchActivity.this, CitizenArticleDetailsActivity.class)
                        .putExtra("id", list.get(position).getId()).putExtra("title", "资讯详情"));
            }
        });
        // The first page is 1, and keywords stays unset until the first query.
        map = new ArrayMap<>();
        map.put("page", curPage);
        map.put("category_id", "");
    }

    private void initSearchView() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                curPage = 1;
                map.put("page", curPage);
                map.put("keywords", query);
                getData();
                // Returning false leaves SearchView to its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each non-empty edit starts a new page-1 search, so typing sends one request per
                // keystroke; clearing the text sends nothing and keeps the previous results and
                // keywords.
                if (!TextUtils.isEmpty(newText)) {
                    curPage = 1;
                    map.put("page", curPage);
                    map.put("keywords", newText);
                    getData();
                }
                return false;
            }
        });
    }

    public void getData() {
        // Snapshot of the page and keywords this request carries, checked again when its result
        // comes back.
        final int requestPage = curPage;
        final String requestKeywords = (String) map.get("keywords");
        new MyLoader().getArticleSearchList(map).compose(bindLifecycle()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribe(new Consumer<CitizenArticleModel>() {
            @Override
            public void accept(CitizenArticleModel model) throws Exception {
                // A stale response leaves the list and indicators alone. Example: page 2 of "park"
                // is in flight, the user types "parks", curPage becomes 1 and keywords changes, so
                // the page-2 result is dropped.
                if (!isCurrentRequest(requestPage, requestKeywords)) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Same merge as the plain list: page 1 replaces the rows, later pages append, and
                // an empty page turns off pull-up.
                if (1 == model.getCode()) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        if (curPage == 1) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        list.addAll(model.getData());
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
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (isCurrentRequest(requestPage, requestKeywords)) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // A failed load more rolls curPage back so the next pull-up asks for the same
                    // page again; for example, page 3 fails, curPage returns to 2, and the next
                    // pull-up requests 3.
                    if (curPage > 1) {
                        curPage--;
                        map.put("page", curPage);
                    }
                }
                // The error is shown even for a stale request.
                showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }

    private boolean isCurrentRequest(int page, String keywords) {
        // TextUtils.equals treats two nulls as equal, so requests made before any keywords were
        // set still match.
        return page == curPage && TextUtils.equals(keywords, (String) map.get("keywords"));
    }
}
