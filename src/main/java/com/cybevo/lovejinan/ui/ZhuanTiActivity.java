package com.cybevo.lovejinan.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ZhuantiAdapter;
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
 * Paged list of topics (专题); a row opens ZhuanTiDetailsActivity. ZhuanTiHuoDongActivity extends
 * it for the topic activities list.
 */
public class ZhuanTiActivity extends BaseActivity implements ZhuanTiContract.View {

    private SmartRefreshLayout smartRefreshLayout;
    protected ZhuanTiPresenter presenter;
    private List<ZhuanTiModel.DataBean.ListBean> list = new ArrayList<>();
    private ZhuantiAdapter adapter;
    protected int curPage = 1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_zhuanti;
    }

    @Override
    protected void initViews() {
        presenter = new ZhuanTiPresenter();
        presenter.attatchView(this);
        myTitleBar.setTitle(getTitleText());

        smartRefreshLayout = findViewById(R.id.asking_smart_refresh);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            curPage = 1;
            loadList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            curPage++;
            loadList();
        });

        adapter = new ZhuantiAdapter(this, list);
        RecyclerView recyclerView = findViewById(R.id.zhuanti_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick((view, pos) -> startActivity(new Intent(this, getDetailsClass())
                .putExtra("id", list.get(pos).getId())));

        loadList();
    }

    protected String getTitleText() {
        return "专题";
    }

    protected Class<?> getDetailsClass() {
        return ZhuanTiDetailsActivity.class;
    }

    protected void loadList() {
        presenter.getZhuanTiList(curPage);
    }

    @Override
    public void loadZhuanTiList(ZhuanTiModel model) {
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
    public void loadZhuantiHDDetails(ZhuantiHuodongModel model) {

    }

    @Override
    public void loadUpdateReadRes(JsonObject jsonObject) {

    }

    @Override
    public void loadShareRes(ShareModel model) {

    }
}
