/*
 * Shows a paged, pull-to-refresh list of JianDu records and lets the user mark a record as
 * rectified or open its location on a map screen. initViews attaches a JianDuPresenter, sets up
 * the refresh layout and adapter and requests page 1. Refresh and load-more change curPage and
 * request again, and the presenter answers through loadJianDuList. curPage and list are shared
 * between these callbacks and the adapter, which calls back into jianduComplete and toLocation
 * with item positions. Video orientation settings are changed while the screen is visible and
 * reset when it pauses.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.JianDuAreaModel;
import com.cybevo.lovejinan.model.JianDuListModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.JianDuPresenter;
import com.cybevo.lovejinan.presenter.contract.JianDuContract;
import com.cybevo.lovejinan.ui.friendcircle.FriendCircleAdapterForJianDu;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JianDuListActivity extends BaseActivity implements JianDuContract.View {

    @BindView(R.id.jiandu_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.jiandu_list_rv)
    RecyclerView recyclerView;


    private JianDuPresenter presenter;

    private FriendCircleAdapterForJianDu adapter;

    /**
     * Backing list owned by this activity and passed by reference to the adapter, so every change
     * here must be followed by a notify call.
     */
    private List<JianDuListModel.DataBean.ListBean> list = new ArrayList<>();

    /**
     * 1-based page number of the last request; load-more increments it before requesting, and
     * refresh resets it to 1.
     */
    private int curPage = 1;

    @Override
    protected void initViews() {

        presenter = new JianDuPresenter();
        presenter.attatchView(this);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        // Content is disabled during refresh and loading, so the list cannot be touched while a
        // request is pending.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered while the items do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                presenter.getJianDuList(curPage);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getJianDuList(curPage);
            }
        });

        adapter = new FriendCircleAdapterForJianDu(list, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        presenter.getJianDuList(curPage);


    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_jiandu_list;
    }

    @Override
    public void loadJianDuList(JianDuListModel.DataBean data) {
        // Both indicators are stopped on every response, since the same callback serves refresh
        // and load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (data.getList() != null && data.getList().size() > 0) {
            // A page-1 response replaces the list and re-enables load-more, which an earlier empty
            // page may have switched off; later pages append.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                //上拉加载
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(data.getList());
            adapter.notifyDataSetChanged();

        } else {
            // An empty page 1 clears the list and shows the no-data view; an empty later page
            // marks the end, so load-more is switched off.
            if (curPage == 1) {
                //没有数据了
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void loadAddJianDu(String s) {
    }

    @Override
    public void loadLoadRes(UpLoadFilesModel model) {

    }

    /**
     * poi is the adapter position; the record id sent to the presenter is read from list at that
     * position when the dialog is clicked.
     */
    public void jianduComplete(int poi) {
        DialogModel m = new DialogModel();
        m.setContent("请确认该点位问题是否已整改？");
        CustomDialog.getInstance(this).showAtCenter(m);

        // Only the dialog's click sends the request; the presenter then reports back through
        // loadJianDuComplete with the same position.
        CustomDialog.getInstance(this).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
            @Override
            public void onClick(View view) {
                presenter.jianDuComplete(poi, list.get(poi).getId());
            }
        });
    }

    @Override
    public void loadJianDuComplete(int p, String message, String statusIcon) {
        ToastUtils.showToast(message);
        // Handle status 2 and the server's icon are written into the cached item, so only that row
        // is refreshed instead of the page being reloaded.
        list.get(p).setHandle_status(2);
        list.get(p).setStatus_icon(statusIcon);
        adapter.notifyItemChanged(p);


    }

    @Override
    public void loadJianDuArea(JianDuAreaModel modelData) {

    }


    /**
     * 删除，没有
     */
    public void delFriend(int p) {

    }

    public void toLocation(int p) {
        String latitude = list.get(p).getSelect_latitude();
        String longitude = list.get(p).getSelect_longitude();

        // An empty, null or non-numeric coordinate is rejected.
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(latitude);
            lng = Double.parseDouble(longitude);
        } catch (NullPointerException | NumberFormatException e) {
            ToastUtils.showToast("此动态位置信息有误");
            return;
        }
        // After a successful parse both strings are non-null; the map screen receives the record's
        // address as title, an empty content and both coordinates under the keys lantitude and
        // longitude.
        if (!"".equals(latitude) && !"".equals(longitude)) {

            Bundle bundle = new Bundle();
            bundle.putString("title", list.get(p).getAddress());
            bundle.putString("content", "");
            bundle.putDouble("lantitude", lat);
            bundle.putDouble("longitude", lng);
            startActivity(new Intent(JianDuListActivity.this, LocationActivity.class).putExtras(bundle));

        } else {
            ToastUtils.showToast("此动态位置信息有误");
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // The Jzvd orientation settings are static and shared by all players, so while this screen
        // is visible fullscreen video stays portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // On leaving, playback is stopped and fullscreen orientation returns to sensor landscape
        // for other screens.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


}
