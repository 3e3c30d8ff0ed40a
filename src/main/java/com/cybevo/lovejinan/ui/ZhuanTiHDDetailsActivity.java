package com.cybevo.lovejinan.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ZhuantiHuodongAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * One topic activity (专题活动, extra "id"): the paged list of its activities; a row opens
 * GoodDetailsActivity. Opening the screen counts one view of the topic.
 */
public class ZhuanTiHDDetailsActivity extends BaseActivity implements ZhuanTiContract.View {

    private SmartRefreshLayout smartRefreshLayout;
    private ZhuanTiPresenter presenter;
    private List<ZhuantiHuodongModel.DataBean.ListBean> list = new ArrayList<>();
    private ZhuantiHuodongAdapter adapter;
    private int id;
    private int curPage = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_zhuanti;
    }

    @Override
    protected void initViews() {
        presenter = new ZhuanTiPresenter();
        presenter.attatchView(this);
        id = getIntent().getIntExtra("id", 0);
        myTitleBar.setTitle("专题活动");

        smartRefreshLayout = findViewById(R.id.asking_smart_refresh);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Page first, then id, as the sibling detail screens call it (the loader passes them on in
        // the order the service declares: page, special_id).
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            curPage = 1;
            presenter.getZhuantiHDDetails(curPage, id);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            curPage++;
            presenter.getZhuantiHDDetails(curPage, id);
        });

        adapter = new ZhuantiHuodongAdapter(this, list);
        RecyclerView recyclerView = findViewById(R.id.zhuanti_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick((v, position) -> startActivity(new Intent(this, GoodDetailsActivity.class)
                .putExtra("id", list.get(position).getId())));

        presenter.getZhuantiHDDetails(curPage, id);
        presenter.updateReadHuodong(id);
    }

    @Override
    public void loadZhuantiHDDetails(ZhuantiHuodongModel model) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (model.getData() != null && model.getData().getList() != null && model.getData().getList().size() > 0) {
            if (curPage == 1) {
                list.clear();
            }
            list.addAll(model.getData().getList());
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
    public void loadZhuanTiList(ZhuanTiModel model) {

    }

    @Override
    public void loadZhuanTiDetails(ZhuantiChildModel model) {

    }

    @Override
    public void loadZhuanTiDetailsNew(ZhuantiDetailsModel model) {

    }

    @Override
    public void loadZhuantiLiveList(ZhuanTiLiveModel model) {

    }

    @Override
    public void loadZhuantiLiveDetails(ZhuantiLiveDetailsModel model) {

    }

    @Override
    public void loadUpdateReadRes(JsonObject jsonObject) {

    }

    @Override
    public void loadShareRes(ShareModel model) {

    }
}
