/*
 * Shows a paged list of the users that a given user follows and lets each row toggle follow or
 * unfollow. initViews attaches the presenter, reads the uid, builds the shared request map, sets
 * up the views and asks for page 1. The refresh and load-more listeners change curPage and the
 * "page" entry of that map, then call the presenter again. The presenter answers through
 * loadFocusList, which replaces or appends rows depending on curPage. After a follow toggle it
 * answers through loadFocusRes, which updates one row in place.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.FocusListAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.FocusOrFansModel;
import com.cybevo.lovejinan.presenter.FocusOrFansPresenter;
import com.cybevo.lovejinan.presenter.contract.FocusOrFansContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FocusListActivity extends BaseActivity implements FocusOrFansContract.View {

    @BindView(R.id.focus_list_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.focus_list_rv)
    RecyclerView recyclerView;

    /**
     * The user whose followed list is shown; it is 0 when the intent has no "uid" extra.
     */
    private int uid;
    private FocusOrFansPresenter presenter;
    /**
     * The adapter holds this same list instance, so every change here must be followed by a notify
     * call on the adapter.
     */
    private List<FocusOrFansModel.DataBean> list = new ArrayList<>();
    /**
     * Request parameters reused by every request; after initViews only the "page" entry changes.
     */
    private Map<String, Integer> map;
    private FocusListAdapter adapter;
    /**
     * 1-based page of the last request; the value 1 makes the next response replace the list
     * instead of appending to it.
     */
    private int curPage;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_focus_list;
    }

    @Override
    protected void initViews() {
        presenter = new FocusOrFansPresenter();
        // The presenter is attached before any request, so its callbacks can reach this view.
        presenter.attatchView(this);
        uid = getIntent().getIntExtra("uid", 0);
        // Comparing the viewed uid with the signed-in id picks the title for one's own list or for
        // another user's list.
        if (getUId() == uid) {
            myTitleBar.setTitle("关注");
        } else {
            myTitleBar.setTitle("Ta的关注");
        }
        //请求参数赋值
        map = new HashMap<>();
        curPage = 1;
        // The first request is therefore look_user_id=uid, page=1, limit=20.
        map.put("look_user_id", uid);
        map.put("page", curPage);
        map.put("limit", 20);

        // The views must be set up before the first request, because loadFocusList touches both
        // the refresh layout and the adapter.
        initRecyc();
        presenter.getFocusList(map);
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more does not fire while the list is shorter than the screen, so one short first
        // page does not trigger a second request.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so after page 1 the next load-more asks
                // for page 2.
                curPage++;
                map.put("page", curPage);
                presenter.getFocusList(map);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list in loadFocusList.
                curPage = 1;
                map.put("page", curPage);
                presenter.getFocusList(map);
            }
        });

        adapter = new FocusListAdapter(this, list);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new FocusListAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // A follow_status of 0 means the row is not followed, so a tap follows that user;
                // any other value unfollows. The position is passed along so loadFocusRes can
                // update the same row.
                if (list.get(position).getFollow_status() == 0) {
                    presenter.doFocus(position, list.get(position).getUser_id());
                } else {
                    presenter.cancleFocus(position, list.get(position).getUser_id());//取消关注
                }
            }
        });
    }

    @Override
    public void loadFansList(FocusOrFansModel focusOrFansModel) {

    }

    @Override
    public void loadFocusList(FocusOrFansModel focusOrFansModel) {
        // Both finish calls are made so that whichever spinner started the request is stopped.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (focusOrFansModel.getData() != null && focusOrFansModel.getData().size() > 0) {
            // On page 1 the old rows are cleared first. Load-more is also turned back on here, in
            // case an earlier empty page had turned it off.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(focusOrFansModel.getData());
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty page ends paging; on page 1 the list is also emptied and the no-data
            // view is shown.
            smartRefreshLayout.setEnableLoadMore(false);
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            }
        }
    }

    @Override
    public void loadFocusRes(int position, String msg, int follow_status) {
        // The status returned by the presenter is written into the row, and only that row is
        // redrawn.
        list.get(position).setFollow_status(follow_status);
        adapter.notifyItemChanged(position);
    }
}
