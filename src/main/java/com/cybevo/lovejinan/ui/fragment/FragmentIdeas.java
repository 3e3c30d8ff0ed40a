/*
 * Shows a paged list of ideas for one type id, with pull-to-refresh and load-more. One parameter
 * map is reused for every request: only "page" changes between calls, while "limit" stays 10 and
 * "type_id" stays at the argument value. loadIdeas follows the same rule as the order list: page 1
 * replaces the rows, later pages append, and an empty later page disables load-more.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.IdeasAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.IdeasModel;
import com.cybevo.lovejinan.presenter.IdeasPresenter;
import com.cybevo.lovejinan.presenter.contract.IdeasContract;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentIdeas extends BaseFragment implements IdeasContract.View {
    @BindView(R.id.asking_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fragment_asking_rv)
    RecyclerView recyclerView;
    private List<IdeasModel.DataBean> list = new ArrayList<>();
    private IdeasAdapter adapter;
    private IdeasPresenter presenter;
    /**
     * Starts at Java's default 0, but initViews sets it to 1 before the first request.
     */
    private int curPage;
    /**
     * Built in initViews and shared by both listeners, which only overwrite "page" before each
     * call.
     */
    private Map<String, Integer> map;
    private int tId;
    private int limit;

    public static FragmentIdeas newInstance(int tId) {
        FragmentIdeas fragmentIdeas = new FragmentIdeas();
        Bundle bundle = new Bundle();
        bundle.putInt("tId", tId);
        fragmentIdeas.setArguments(bundle);
        return fragmentIdeas;
    }

    @Override
    protected void initViews() {
        presenter = new IdeasPresenter();
        presenter.attatchView(this);
        // Falls back to type 1 when the arguments lack "tId"; getArguments must be set, as
        // newInstance does.
        tId = getArguments().getInt("tId", 1);
        // Runs before curPage and map are set; its listeners only use them when the user pulls,
        // which is after initViews has finished.
        initRecyc();
        curPage = 1;
        limit = 10;
        map = new HashMap<>();
        map.put("page", curPage);
        map.put("limit", limit);
        map.put("type_id", tId);
        presenter.getIdeas(map);

    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                map.put("page", curPage);
                presenter.getIdeas(map);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                map.put("page", curPage);
                presenter.getIdeas(map);
            }
        });
        adapter = new IdeasAdapter(getActivity(), list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The list takes no part in nested scrolling with a parent view.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Example: a page 1 with 10 ideas and then an empty page 2 leave 10 rows, show the toast and
     * turn load-more off; the next refresh, with data, turns load-more back on.
     */
    @Override
    public void loadIdeas(IdeasModel model) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (null == model.getData()||model.getData().size()<=0) {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(model.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRetry() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ideas;
    }

}
