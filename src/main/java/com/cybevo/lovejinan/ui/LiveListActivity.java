/*
 * Lists live channels page by page with pull-to-refresh, and opens a tapped channel's stream
 * address in CusWebViewActivity. initViews attaches a LivePresenter, reads an initial title from
 * the intent, wires the list in initRecyc and requests page 1. The presenter returns pages through
 * loadArticle and, after a tap, the address through loadLiveUrl. curPage, list and title are
 * shared between these callbacks, and each tap overwrites title before the address arrives.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.LiveListAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.LiveModel;
import com.cybevo.lovejinan.presenter.LivePresenter;
import com.cybevo.lovejinan.presenter.contract.LiveContract;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity implements LiveContract.View {
    @BindView(R.id.live_list_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.live_list_rv)
    RecyclerView recyclerView;


    private LivePresenter presenter;

    private LiveListAdapter adapter;

    private List<LiveModel.DataBean> list = new ArrayList<>();

    private int curPage = 1;

    /**
     * Title passed to the web view; it starts as the intent extra and is replaced by the tapped
     * item's name.
     */
    private String title;

    @Override
    protected void initViews() {

        presenter = new LivePresenter();
        presenter.attatchView(this);

        title = getIntent().getStringExtra("title");

        initRecyc();
        presenter.getLiveList(curPage);

    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getLiveList(curPage);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                presenter.getLiveList(curPage);
            }
        });

        adapter = new LiveListAdapter(this, list);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        //设置item点击事件
        adapter.setOnItemClick(new LiveListAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The title is stored now because loadLiveUrl receives only the address, so the
                // title must match the item requested.
                title = list.get(position).getName();
                presenter.getLiveUrl(list.get(position).getId());
            }
        });

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_live_list;
    }

    @Override
    public void loadArticle(LiveModel model) {

        // Both indicators are stopped on each response, since this callback serves refresh and
        // load-more alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (model.getData() != null) {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                //上拉加载
                smartRefreshLayout.setEnableLoadMore(true);
            }
            // An empty later page ends paging and switches off load-more; an empty page 1 only
            // leaves the cleared list empty, since the no-data view below appears only when data
            // is null.
            if (model.getData().size() < 1 && curPage != 1) {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                list.addAll(model.getData());
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null result on a later page changes nothing on screen.
            if (curPage == 1) {
                //没有数据了
                showNoData();
            }

        }

    }

    @Override
    public void loadLiveUrl(String resource_url) {
        startActivity(new Intent(this, CusWebViewActivity.class).putExtra("title", title).putExtra("url", resource_url));
    }
}
