/*
 * Shows a paged list of live-stream topics in a pull-to-refresh RecyclerView and opens a detail
 * screen for a tapped row. initViews attaches a ZhuanTiPresenter, sets up the list, then asks for
 * page 1. Pull-to-refresh and load-more both change curPage and call getZhuantiLiveList, and each
 * result returns through loadZhuantiLiveList. That method reads the same curPage to decide whether
 * to replace or extend the list the adapter shows. The other contract callbacks are empty here.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ZhuantiLiveAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.ShareModel;
import com.cybevo.lovejinan.model.ZhuanTiLiveModel;
import com.cybevo.lovejinan.model.ZhuanTiModel;
import com.cybevo.lovejinan.model.ZhuantiChildModel;
import com.cybevo.lovejinan.model.ZhuantiDetailsModel;
import com.cybevo.lovejinan.model.ZhuantiHuodongModel;
import com.cybevo.lovejinan.model.ZhuantiLiveDetailsModel;
import com.cybevo.lovejinan.presenter.ZhuanTiPresenter;
import com.cybevo.lovejinan.presenter.contract.ZhuanTiContract;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题直播入口
 */
public class ZhuanTiLiveActivity extends BaseActivity implements ZhuanTiContract.View {
    @BindView(R.id.zhuanti_rv)
    RecyclerView recyclerView;
    @BindView(R.id.asking_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter holds this same list instance, so rows change only through clear and addAll on
     * it; assigning a new list would leave the adapter showing the old one.
     */
    private List<ZhuanTiLiveModel.DataBean> list = new ArrayList<>();
    private ZhuantiLiveAdapter adapter;
    private ZhuanTiPresenter presenter;
    /**
     * Page number of the latest request. The result callback reads it to choose between replacing
     * and appending rows; after two load-mores it is 3.
     */
    private int curPage = 1;
    public static int limit = 8;//默认 每页8条数据

    @Override
    protected void initViews() {
        presenter = new ZhuanTiPresenter();
        // The view is attached before the first request so the presenter has somewhere to deliver
        // the result.
        presenter.attatchView(this);
        myTitleBar.setTitle("直播专题");
        // The adapter and refresh listeners are created before page 1 is requested.
        initRecyc();
        presenter.getZhuantiLiveList(curPage);
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);//启用刷新
        smartRefreshLayout.setEnableLoadMore(true);//启用加载更多
        smartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候 不能操作其他内容
        smartRefreshLayout.setDisableContentWhenLoading(true);//加载的时候 不能操作其他内容
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//数据不够一页的时候，禁止上拉
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // curPage is raised before the request, so the callback already sees the page it
                // is handling.
                curPage = curPage + 1;
                presenter.getZhuantiLiveList(curPage);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, which makes the callback discard the current rows.
                curPage = 1;
                presenter.getZhuantiLiveList(curPage);
            }
        });

        adapter = new ZhuantiLiveAdapter(ZhuanTiLiveActivity.this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new ZhuantiLiveAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                // Opening a topic requires login; without it the user is sent to login and nothing
                // opens.
                if (!isLogin()) {
                    toLogin();
                    return;
                }

                // position indexes the shared list, and the row's id goes to the detail screen as
                // the "id" extra.
                startActivity(new Intent(ZhuanTiLiveActivity.this, ZhuantiLiveDetailsActivity.class).putExtra("id", list.get(position).getId()));

            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_zhuanti;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void loadZhuantiLiveList(ZhuanTiLiveModel bean) {
        // Both animations are stopped because the callback cannot tell whether a refresh or a
        // load-more triggered it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (bean.getData() != null && bean.getData().size() > 0) {

            // On page 1 the old rows are cleared first, so a refresh replaces content instead of
            // duplicating it.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            // Load-more is turned back on here, since an earlier empty page may have disabled it.
            smartRefreshLayout.setEnableLoadMore(true);

        } else {
            // A null or empty page ends paging. On page 1 the list is emptied and the no-data view
            // shows; on a later page, say page 3, the toast appears and the rows from pages 1 and
            // 2 stay.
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
    public void loadZhuanTiList(ZhuanTiModel bean) {

    }

    @Override
    public void loadZhuanTiDetails(ZhuantiChildModel bean) {

    }

    @Override
    public void loadZhuantiHDDetails(ZhuantiHuodongModel bean) {

    }

    @Override
    public void loadZhuantiLiveDetails(ZhuantiLiveDetailsModel bean) {

    }

    @Override
    public void loadZhuanTiDetailsNew(ZhuantiDetailsModel bean) {

    }

    @Override
    public void loadUpdateReadRes(JsonObject jsonObject) {

    }

    @Override
    public void loadShareRes(ShareModel res) {

    }


}
