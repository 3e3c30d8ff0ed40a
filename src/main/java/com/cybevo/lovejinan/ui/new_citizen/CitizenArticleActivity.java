/*
 * Shows a paged list of citizen articles with pull-to-refresh and pull-up loading, and opens the
 * detail screen for a tapped row. initViews configures the refresh layout, wires the adapter to
 * the shared list field and makes the first request. Both gestures only adjust curPage and call
 * getData, which fetches that page and merges it into the list. curPage and list are the state
 * shared by the gestures, the request callback and the click handler, so a click reads the same
 * list the adapter shows. A page with no items turns off pull-up loading until a later non-empty
 * page turns it back on.
 */
package com.cybevo.lovejinan.ui.new_citizen;

import android.content.Intent;
import android.view.View;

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

/**
 *  市民资讯
 */
public class CitizenArticleActivity extends BaseActivity {

    @BindView(R.id.introduce_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.introduce_rv)
    RecyclerView recyclerView;
    /**
     * The adapter holds this same list; getData clears and appends to it in place and then
     * notifies the adapter, so replacing it with a new list would leave the adapter showing the
     * old one.
     */
    private List<CitizenArticleModel.DataBean> list = new ArrayList<>();
    private CitizenArticleAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page number, starting at 1, for the next request: refresh resets it to 1, load more
     * increments it before fetching, and getData treats 1 as the signal to drop the old rows.
     */
    private int curPage = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_citizen_article;
    }

    @Override
    protected void initViews() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);//在刷新的时候禁止列表的操作
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {// 上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                getData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                getData();
            }
        });
        adapter = new CitizenArticleAdapter(this, list);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);//使用平滑滚动
        mLinearLayoutManager.setAutoMeasureEnabled(true);//使用项目自动测量大小
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new CitizenArticleAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                // Passes the tapped row's id and a fixed title; the detail screen reads both
                // extras in its initViews.
                startActivity(new Intent(CitizenArticleActivity.this, CitizenArticleDetailsActivity.class)
                        .putExtra("id", list.get(position).getId()).putExtra("title", "资讯详情"));
            }
        });
        // First load of page 1, made without any gesture.
        getData();
    }

    public void getData() {
        new MyLoader().getCitizenArticleList(curPage).compose(bindLifecycle()).doOnSubscribe(new Consumer<Disposable>() {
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
                // Only code 1 is handled; other codes leave the list unchanged.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // With code 1, a non-empty page is appended, after clearing when it is page 1, and
                // re-enables pull-up; an empty page disables pull-up and shows either the empty
                // state on page 1 or a no-more toast. Example: page 1 gives 10 rows and page 2
                // gives 0, so the list keeps its 10 rows and pull-up stays off until a refresh
                // returns data.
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
                // Errors still close both indicators so neither gesture keeps spinning; the list
                // is left as it was.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showErr(ExceptionHandle.handleException(throwable));
            }
        });
    }
}
