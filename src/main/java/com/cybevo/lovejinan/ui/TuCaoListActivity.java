/*
 * Shows a paged, pull-to-refresh list of feedback posts. The refresh layout's listeners set
 * curPage and ask TuCaoPresenter for that page, and the presenter answers through loadFeedBack,
 * which either replaces or appends to the list the adapter renders. curPage is the only paging
 * state, and loadFeedBack reads it to decide what a response means. toLocation opens a map screen
 * for a row chosen by position. The resume and pause hooks switch the shared Jzvd orientation
 * settings while this screen is in front.
 */
package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.FeedBackModel;
import com.cybevo.lovejinan.model.UpLoadFilesModel;
import com.cybevo.lovejinan.presenter.TuCaoPresenter;
import com.cybevo.lovejinan.presenter.contract.TuCaoContract;
import com.cybevo.lovejinan.ui.friendcircle.FriendCircleAdapterForTuCao;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TuCaoListActivity extends BaseActivity implements TuCaoContract.View {


    @BindView(R.id.tucao_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tucao_list_rv)
    RecyclerView recyclerView;
    /**
     * Handed to the adapter in initViews; this class only changes it in place and then calls
     * notifyDataSetChanged, and it never replaces the reference.
     */
    private List<FeedBackModel.DataBean.ListBean> list = new ArrayList<>();
    private FriendCircleAdapterForTuCao adapter;

    private TuCaoPresenter presenter;

    /**
     * 1-based number of the last requested page. Load-more increments it before the request and
     * refresh resets it to 1. After an empty later page it stays on that empty page number until
     * the next refresh.
     */
    private int curPage = 1;

    @Override
    protected void initViews() {
        // Attached before any listener can fire, because both refresh callbacks and the initial
        // load at the end of this method go through the presenter.
        presenter = new TuCaoPresenter();
        presenter.attatchView(this);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);//ture 刷新的时候禁止列表操作
        smartRefreshLayout.setDisableContentWhenLoading(true);//ture 加载的时候禁止列表操作
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//关闭内容不满加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                presenter.getTuCaoList(curPage);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getTuCaoList(curPage);
            }
        });
        adapter = new FriendCircleAdapterForTuCao(list, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Fixed size lets the RecyclerView skip re-measuring itself when items change. The cast on
        // the next line turns off change animations so the full rebinds in loadFeedBack do not
        // flash rows; it assumes the default item animator is installed.
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        // First page load; the result comes back through loadFeedBack.
        presenter.getTuCaoList(curPage);
    }

    public void toLocation(int position){//跳转定位
        // position must be a valid index into list, or get throws. Both strings must be non-null,
        // non-empty and parseable as double before LocationActivity opens; otherwise the same
        // error toast is shown. Example: latitude "36.65" with longitude "" takes the else branch.
        String latitude = list.get(position).getLatitude();
        String longitude = list.get(position).getLongitude();
        if(latitude != null && longitude != null && !"".equals(latitude) && !"".equals(longitude)){
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(latitude);
                lng = Double.parseDouble(longitude);
            } catch (NumberFormatException e) {
                ToastUtils.showToast("此动态位置信息有误");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", list.get(position).getAddress());
            bundle.putString("content", "");
            // LocationActivity must read these exact extra keys.
            bundle.putDouble("lantitude", lat);
            bundle.putDouble("longitude", lng);
            startActivity(new Intent(this, LocationActivity.class).putExtras(bundle));
        }else{
            ToastUtils.showToast("此动态位置信息有误");
        }
    }

    public void delFriend(int positon){//删除
        /***************预留删除逻辑****************/
    }

    @Override
    public void loadFeedBack(FeedBackModel.DataBean data) {
        // Both finish calls run on every response, so whichever spinner is active stops no matter
        // what the result is.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (data.getList() != null && data.getList().size() > 0) {

            // Page 1 means a refresh or the first load, so old rows are dropped. Load-more is
            // re-enabled in case an earlier empty page turned it off.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(data.getList());
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page clears the list and shows the empty state. An empty later page
            // marks the end, so load-more stays off until a refresh returns rows.
            if (curPage == 1) {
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
    public void loadAddFeedBack(String data) {

    }

    @Override
    public void loadLoadRes(UpLoadFilesModel data) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_tucao_list;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // While this screen is in front, full-screen video stays portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any playing video and restores landscape full-screen. These
        // Jzvd fields are static, so the values set here apply to other screens too.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
