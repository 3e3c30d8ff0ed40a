/*
 * Shows a paged list of the comments made by the user whose uid comes in the fragment arguments.
 * Tapping a row opens the details screen that matches the row's content type. initViews builds the
 * shared request map, sets up the refresh layout and the list, then calls getData. The refresh and
 * load-more listeners change curPage and the "page" entry of the map before calling getData again.
 * getData calls MyLoader directly and handles the response in its two consumers. The success
 * consumer replaces or appends rows depending on curPage, and the error consumer moves the page
 * back.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.HomePageCommentsAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.HomePageCommentModel;
import com.cybevo.lovejinan.ui.GoodThingDetailsActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.ui.SuiShouPaiDetailsToH5Activity;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentHomePageComment extends BaseFragment {

    @BindView(R.id.fg_good_mine_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.homepage_huodong_rv2)
    RecyclerView recyclerView;

    /**
     * The user whose comments are listed; it is read from the arguments set by newInstance.
     */
    private int uid;
    /**
     * The adapter is given this same list, so every change here is followed by a notify call.
     */
    private List<HomePageCommentModel.DataBean> list;
    private HomePageCommentsAdapter adapter;
    /**
     * 1-based page of the last request; the value 1 makes a successful response replace the list.
     */
    private int curPage;
    private int limit;
    /**
     * Request parameters shared by all requests; the listeners and the error handler change only
     * the "page" entry.
     */
    private Map<String, Integer> map;

    /**
     * initViews reads the uid from the arguments set here, so the fragment is expected to be
     * created through this method.
     */
    public static FragmentHomePageComment newInstance(int uid) {
        FragmentHomePageComment fragment = new FragmentHomePageComment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_homepage_comment;
    }

    @Override
    protected void initViews() {
        uid = getArguments().getInt("uid", 0);
        //请求数据
        map = new HashMap<>();
        curPage = 1;
        limit = 10;
        map.put("look_user_id", uid);
        map.put("page", curPage);
        // The first request is look_user_id=uid, page=1, limit=10.
        map.put("limit", limit);

        // The views are set up before getData, because both consumers touch the refresh layout and
        // the adapter.
        initSmartRefreshLayout();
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
                // Resetting to page 1 makes the success path clear the list before adding the new
                // rows.
                curPage = 1;
                map.put("page", curPage);
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter moves forward before the request; it is restored if the
                // request fails but not when it comes back empty.
                curPage++;
                map.put("page", curPage);
                getData();
            }
        });
    }

    private void initRecyc() {
        list = new ArrayList<>();
        adapter = new HomePageCommentsAdapter(getActivity(), list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Rows are looked up by position in the shared list, so the list must match what the
        // adapter is showing.
        adapter.setOnItemClick(new HomePageCommentsAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The row's types string chooses the screen to open, and a type matching no case
                // does nothing. Every case passes the row's aid as "id"; "good_thing" also passes
                // the row's user id as "uid".
                switch (list.get(position).getTypes()) {
                    case "snapshot":
                        startActivity(new Intent(getActivity(), SuiShouPaiDetailsToH5Activity.class)
                                .putExtra("id", list.get(position).getAid()));
                        break;
                    case "good_thing":
                        startActivity(new Intent(getActivity(), GoodThingDetailsActivity.class)
                                .putExtra("id", list.get(position).getAid())
                                .putExtra("uid", list.get(position).getUser_id()));
                        break;
                    case "archives":
                        startActivity(new Intent(getActivity(), NewsDetailsActivity.class)
                                .putExtra("id", list.get(position).getAid()));
                        break;
                }
            }
        });
    }

    /**
     * Sends the current map, so the caller must set "page" before calling.
     */
    public void getData() {
        new MyLoader().getHomePageComments(map)
                .subscribe(new Consumer<HomePageCommentModel>() {
                    @Override
                    public void accept(HomePageCommentModel model) throws Exception {
                        // Both spinners are stopped first, whatever the response code is.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Only code 1 counts as success; any other code turns off load-more and
                        // shows the server message, and the list stays as it was.
                        if (1 == model.getCode()) {
                            if (model.getData() != null && model.getData().size() > 0) {
                                // On page 1 the old rows are cleared and load-more is turned back
                                // on, in case an earlier empty page had turned it off.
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
                                // An empty later page ends paging, and curPage stays at that empty
                                // page number.
                                ToastUtils.showToast("没有更多内容了");
                                smartRefreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            smartRefreshLayout.setEnableLoadMore(false);
                            showErrorMsg(model.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    // A failed request stops the spinner, steps the page counter back and
                    // shows a message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        smartRefreshLayout.finishRefresh(false);
                        smartRefreshLayout.finishLoadMore(false);
                        // Page 1 is never stepped back. For example, if a load-more for page 3
                        // fails, curPage and the map go back to 2, so the next load-more asks for
                        // page 3 again.
                        if (curPage > 1) {
                            curPage--;
                            map.put("page", curPage);
                        }
                        ToastUtils.showToast("加载失败");
                    }
                });
    }


    @Override
    public void onRetry() {

    }

}
