/*
 * Lists idea entries for one problem and survey in a pull-to-refresh list with paging. The intent
 * extras give the title and the problem and survey ids, which go with the page number and page
 * size into one shared query map. Refresh sets the page back to 1, load-more increments it, and
 * both rewrite the map before calling getData. A page-1 result replaces the list and a later page
 * appends to it. An empty later page turns load-more off until a non-empty page-1 result turns it
 * back on.
 */
package com.cybevo.lovejinan.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.IdeasListAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.IdeasListModel;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdeasActivity extends BaseActivity {
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_asking_list;
    }

    @BindView(R.id.asking_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.asking_list_rv)
    RecyclerView recyclerView;

    private IdeasListAdapter adapter;

    private List<IdeasListModel.DataBean> list = new ArrayList<>();
    /**
     * One query map reused for every request; after initViews only its "page" entry changes.
     */
    private Map<String, Integer> map;

    private String title;
    private int pId;
    private int sId;
    /**
     * Page size sent as "limit"; it is public and static, so a change made anywhere affects every
     * later request from this screen.
     */
    public static int limit = 15;
    /**
     * One-based page number. getData reads it to choose between replacing and appending, so it
     * must be set before each request.
     */
    private int curPage = 1;

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");
        // Missing ids default to 0 and are sent as they are.
        pId = getIntent().getIntExtra("pId", 0);
        sId = getIntent().getIntExtra("sId", 0);
        myTitleBar.setTitle(title);
        initRecyc();

        map = new HashMap<>();
        map.put("page",curPage);
        map.put("limit",limit);
        map.put("problem_id",pId);
        map.put("survey_id",sId);

        getData();
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // The content takes no touches while a refresh or load-more is running.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more may trigger even when the loaded content does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments the page and writes it into the map before the request, because
                // getData sends the map exactly as it stands.
                curPage+=1;
                map.put("page",curPage);
                getData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the result replaces the whole list.
                curPage = 1;
                map.put("page",curPage);
                getData();
            }
        });

        adapter = new IdeasListAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void getData() {
        // showLoading runs on subscription and hideLoading in doFinally, so the indicator is
        // cleared after success, error or disposal.
        new MyLoader().getIdeasAll(map)
                .compose(bindLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribe(new Consumer<IdeasListModel>() {
            @Override
            public void accept(IdeasListModel model) throws Exception {
                // A code of 1 means success; any other code shows the server message and finishes
                // the refresh and load-more indicators.
                if (1 == model.getCode()) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // Example: an empty page 1 clears the list and shows the empty state, while an
                    // empty page 3 keeps the list, shows a toast and disables load-more.
                    if (model.getData() == null || model.getData().getList().size() <= 0) {
                        if (curPage == 1){
                            list.clear();
                            adapter.notifyDataSetChanged();
                            showNoData();
                        }else {
                            ToastUtils.showToast("没有更多内容了");
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        if (curPage == 1){
                            list.clear();
                            adapter.notifyDataSetChanged();
                            // A non-empty page-1 result enables load-more again in case an earlier
                            // empty page turned it off.
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                        // getData() returns a single DataBean, so each successful page adds
                        // exactly one entry to the list.
                        list.add(model.getData());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                    showErrorMsg(model.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parsing errors end both indicators as failed and show a generic
                // toast, leaving the list unchanged.
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                ToastUtils.showToast("加载失败，请重试");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
