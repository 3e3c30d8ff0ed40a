/*
 * Shows, for the user whose uid comes in the arguments, a four-column grid of statistics above a
 * paged list of items. Each tap on an item opens that item's link in a web view. Every getData
 * call sends two requests at once: the statistics by uid, and the list page by the shared map. One
 * consumer tells the two results apart by their type. The refresh and load-more listeners change
 * curPage and the "page" entry of the map before calling getData. Because of this, the statistics
 * are fetched again on each refresh and on each load-more.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.HuoDongListAdapter;
import com.cybevo.lovejinan.adapter.HuoDongTongjiAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.HuoDongListModel;
import com.cybevo.lovejinan.model.HuoDongTongjiModel;
import com.cybevo.lovejinan.ui.HuoDongCardWebView;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentHomePageHuoDong extends BaseFragment {

    @BindView(R.id.fg_good_mine_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.homepage_huodong_rv1)
    RecyclerView tongjiRv;
    @BindView(R.id.homepage_huodong_rv2)
    RecyclerView recyclerView;

    /**
     * The statistics grid's adapter holds this same list, and each statistics response replaces
     * its whole content.
     */
    private List<HuoDongTongjiModel.DataBean> tongjiList;
    private HuoDongTongjiAdapter tongjiAdapter;
    private List<HuoDongListModel.DataBean> list;
    private HuoDongListAdapter adapter;
    /**
     * 1-based page of the list request; the value 1 makes a non-empty list response replace the
     * rows.
     */
    private int curPage;
    private int limit;
    /**
     * Parameters for the list request only; the statistics request takes just the uid.
     */
    private Map<String, Integer> map;
    private int uid;

    /**
     * initViews reads the uid from the arguments set here, so the fragment is expected to be
     * created through this method.
     */
    public static FragmentHomePageHuoDong newInstance(int uid) {
        FragmentHomePageHuoDong fragment = new FragmentHomePageHuoDong();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_homepage_huodong;
    }

    @Override
    protected void initViews() {
        uid = getArguments().getInt("uid", 0);
        //请求数据
        curPage = 1;
        limit = 10;
        map = new HashMap<>();
        map.put("look_user_id", uid);
        map.put("page", curPage);
        // The first list request is look_user_id=uid, page=1, limit=10.
        map.put("limit", limit);

        // All views are set up before getData, because the consumer updates both adapters and the
        // refresh layout.
        initSmartRefreshLayout();
        initTopRecyc();
        initRecyc();
        getData();
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off while the rows do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                curPage = 1;
                map.put("page", curPage);
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                curPage++;
                map.put("page", curPage);
                getData();
            }
        });
    }

    private void initTopRecyc() {
        tongjiList = new ArrayList<>();
        tongjiAdapter = new HuoDongTongjiAdapter(getActivity(), tongjiList);
        // Four columns, the same span count that is given to the spacing decoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        tongjiRv.setLayoutManager(gridLayoutManager);
        tongjiRv.addItemDecoration(new GridSpacingItemDecoration(4, 14, false));
        tongjiRv.setAdapter(tongjiAdapter);
        ((SimpleItemAnimator) tongjiRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // With nested scrolling off, the grid does not scroll on its own inside the refresh
        // layout.
        tongjiRv.setNestedScrollingEnabled(false);
    }

    private void initRecyc() {
        list = new ArrayList<>();
        adapter = new HuoDongListAdapter(getActivity(), list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new HuoDongListAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The title extra is a fixed string, and the url is the tapped row's app link.
                startActivity(new Intent(getActivity(), HuoDongCardWebView.class)
                        .putExtra("title", "志愿服务电子报告")
                        .putExtra("url", list.get(position).getApp_link_url()));
            }
        });
    }


    public void getData() {
        // merge passes on each result as it arrives, in no fixed order, so the consumer takes
        // Object and checks each type.
        Observable.merge(new MyLoader().getHuoDongTongji(uid), new MyLoader().getHuoDongList(map))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (object instanceof HuoDongTongjiModel) {
                            HuoDongTongjiModel model = (HuoDongTongjiModel) object;
                            // The grid is cleared before every statistics result, so a null result
                            // leaves it empty.
                            tongjiList.clear();
                            // Statistics data is added only when present.
                            if (model.getData() != null) {
                                tongjiList.addAll(model.getData());
                            }
                            tongjiAdapter.notifyDataSetChanged();
                        }
                        if (object instanceof HuoDongListModel) {
                            // The spinners stop only when the list result arrives, not when the
                            // statistics result does.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            HuoDongListModel model = (HuoDongListModel) object;
                            if (model.getData() != null && model.getData().size() > 0) {
                                // On page 1 the rows are cleared and load-more is turned back on,
                                // in case an earlier empty page had turned it off.
                                if (curPage == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                    smartRefreshLayout.setEnableLoadMore(true);
                                }
                                list.addAll(model.getData());
                                adapter.notifyDataSetChanged();

                            } else if (curPage == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                                showNoData();
                            } else {
                                ToastUtils.showToast("没有更多内容了");
                                smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error from either request ends the merged stream, so the other result
                        // may never be delivered; the spinners are stopped here, and curPage keeps
                        // its advanced value.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public void onRetry() {

    }

}
