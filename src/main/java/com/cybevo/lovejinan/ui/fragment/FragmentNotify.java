/*
 * Shows one paged notification list whose type comes from the position passed to newInstance: 0
 * requests "Praise", any other value "Comment". initViews sets up the presenter, pull-to-refresh,
 * load-more and the RecyclerView, then issues the first request. Each response goes to
 * loadNotifyList, which replaces or appends rows according to curPage. Only the comment list opens
 * a detail page when a row is tapped.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.NotifyAdapter;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.NotifyListModel;
import com.cybevo.lovejinan.model.NotifyNumModel;
import com.cybevo.lovejinan.presenter.NotifyPresenter;
import com.cybevo.lovejinan.presenter.contract.NotifyContract;
import com.cybevo.lovejinan.ui.SuiShouPaiDetailsToH5Activity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentNotify extends BaseFragment implements NotifyContract.View {
    private NotifyPresenter presenter;
    @BindView(R.id.fg_notify_rv)
    RecyclerView recyclerView;
    @BindView(R.id.fg_notify_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    private NotifyAdapter adapter;
    /**
     * Position from the arguments: 0 selects the praise list, anything else the comment list.
     */
    private int curPoi;
    private List<NotifyListModel.DataBean> list = new ArrayList<>();
    /**
     * One-based page number: refresh resets it to 1 and load-more raises it before requesting.
     */
    private int curPage = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 15;

    public static FragmentNotify newInstance(int position) {
        FragmentNotify f = new FragmentNotify();
        Bundle b = new Bundle();
        b.putInt("position", position);
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initViews() {
        presenter = new NotifyPresenter();
        presenter.attatchView(this);
        curPoi = getArguments().getInt("position", 0);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                curPage++;
                // Example: after page 2, curPage becomes 3 and page 3 of the same type is
                // requested.
                presenter.getNotifyList(curPoi == 0 ? "Praise" : "Comment", curPage, limit);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getNotifyList(curPoi == 0 ? "Praise" : "Comment", curPage, limit);
            }
        });
        adapter = new NotifyAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLinstener(new BaseAdapter.OnItemClickLinstener() {
            @Override
            public void onClick(View v, int poi) {
                // Praise rows ignore taps; comment rows pass the related item's id and the
                // notification's own id.
                if (curPoi != 0) {
                    // A second tap within a second is dropped, so one tap opens one page.
                    if (CustomUtils.canClick()) {
                        startActivity(new Intent(getActivity(), SuiShouPaiDetailsToH5Activity.class)
                                .putExtra("id", list.get(poi).getRelation().getId())
                                .putExtra("preId", list.get(poi).getId()));
                    }
                }
            }
        });
        // Issued after the adapter is attached, since loadNotifyList calls notifyDataSetChanged on
        // it.
        presenter.getNotifyList(curPoi == 0 ? "Praise" : "Comment", curPage, limit);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_notify;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loadNotifyList(NotifyListModel model) {
        // Both animations are finished because the response doesn't say which gesture asked for
        // it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A non-empty page 1 clears the old rows and re-enables load-more, which an earlier
        // end-of-list may have switched off.
        if (model.getData() != null && model.getData().size() > 0) {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(model.getData());
            adapter.notifyDataSetChanged();
        } else {
            // Empty page 1 shows the no-data view; an empty later page marks the end with a toast
            // and disables load-more until the next refresh.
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
    public void loadNotifyNum(NotifyNumModel model) {

    }
}
