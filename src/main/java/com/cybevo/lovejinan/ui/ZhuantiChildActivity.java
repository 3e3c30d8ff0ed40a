/*
 * Shows the articles of one topic, chosen by the "id" intent extra, in a paged pull-to-refresh
 * list; a tapped article opens NewsDetailsActivity after a login check. initViews reads the
 * extras, attaches a ZhuanTiPresenter and requests page 1 of getZhuanTiDetails. Refresh and
 * load-more change curPage and repeat that call with the same id. loadZhuanTiDetails uses curPage
 * to replace or extend the shared list and also sets the title from the response. loadShareRes
 * opens a share dialog, and onPause tears that dialog down.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ZhuantiChildAdapter;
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
import com.cybevo.lovejinan.utils.ShareDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题详情
 */
public class ZhuantiChildActivity extends BaseActivity implements ZhuanTiContract.View {
    @BindView(R.id.zhuanti_detailsrv)
    RecyclerView recyclerView;
    @BindView(R.id.zhuanti_detailssmart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter shows this exact list, so it is only changed in place with clear and addAll.
     */
    private List<ZhuantiDetailsModel.DataBean.ListBeanX.ListBean> list = new ArrayList<>();
    private ZhuantiChildAdapter adapter;
    private ZhuanTiPresenter presenter;
    /**
     * Page of the latest request; the result callback reads it to decide between replacing and
     * appending.
     */
    private int curPage = 1;
    public static int limit = 8;//默认 每页8条数据
    /**
     * Topic id from the intent, 0 when the extra is absent, sent with every page request.
     */
    private int id;
    private String title;

    @Override
    protected void initViews() {
        presenter = new ZhuanTiPresenter();
        presenter.attatchView(this);
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        // The title extra is optional; when absent the title bar keeps its default until the
        // response supplies a title.
        if (title != null) {
            myTitleBar.setTitle(title);
        }
        myTitleBar.setRightImg(-1);
        presenter.getZhuanTiDetails(curPage, id);
        initRecyc();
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
                // The page is raised before the request, so the callback already sees the new page
                // number.
                curPage = curPage + 1;
                presenter.getZhuanTiDetails(curPage, id);

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 with the same topic id, which makes the callback
                // replace the rows.
                curPage = 1;
                presenter.getZhuanTiDetails(curPage, id);
            }
        });

        adapter = new ZhuantiChildAdapter(ZhuantiChildActivity.this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new ZhuantiChildAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                if (!isLogin()) {
                    toLogin();
                    return;
                }

                // The row id is passed to NewsDetailsActivity as the "id" extra.
                startActivity(new Intent(ZhuantiChildActivity.this, NewsDetailsActivity.class).putExtra("id", list.get(position).getId()));

            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_zhuanti_details;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause destroys the dialog that ShareDialog.getInstance returns for this activity.
        ShareDialog.getInstance(ZhuantiChildActivity.this).destoryDialog();
    }

    @Override
    public void loadZhuantiLiveDetails(ZhuantiLiveDetailsModel bean) {

    }

    @Override
    public void loadZhuantiLiveList(ZhuanTiLiveModel bean) {

    }

    @Override
    public void loadZhuanTiList(ZhuanTiModel bean) {

    }

    @Override
    public void loadZhuanTiDetails(ZhuantiChildModel bean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // With null data, only the refresh and load-more animations are stopped and the current
        // rows stay.
        if (bean.getData() != null) {
            // The title from the response replaces any title taken from the intent.
            myTitleBar.setTitle(bean.getData().getSpecialDetail().getTitle());
            if (bean.getData() != null && bean.getData().getList().size() > 0) {

                if (curPage == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    // Load-more is enabled again only when page 1 has rows, which undoes an
                    // earlier end-of-list state after a refresh.
                    smartRefreshLayout.setEnableLoadMore(true);
                }
                list.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();

            } else {

                // An empty page 1 clears the list and shows the no-data view. An empty later page,
                // for example page 4, turns off load-more and shows a toast, and the rows already
                // loaded stay.
                if (curPage == 1) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    showNoData();
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                    ToastUtils.showToast("没有更多内容了");
                }

            }

        }
    }

    @Override
    public void loadZhuantiHDDetails(ZhuantiHuodongModel bean) {

    }

    @Override
    public void loadZhuanTiDetailsNew(ZhuantiDetailsModel bean) {

    }

    @Override
    public void loadUpdateReadRes(JsonObject jsonObject) {

    }

    @Override
    public void loadShareRes(ShareModel res) {

        // Title, link and image come from the share response and go to the bottom share dialog in
        // that order.
        String title = res.getData().getTitle();
        String url = res.getData().getUrl();
        String imgUrl = res.getData().getImage();
        //分享内容
        ShareDialog.getInstance(ZhuantiChildActivity.this).showAtBottom(title, url, imgUrl);
    }

}
