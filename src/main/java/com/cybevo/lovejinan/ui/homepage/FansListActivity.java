/*
 * Shows a paged list of the users who follow a given user, with pull-to-refresh, load-more and
 * per-row follow toggling. `initViews` sets up the presenter, builds the request map and calls
 * `getFansList`. The presenter reports back through `loadFansList` and `loadFocusRes`. The request
 * map and the page counter are shared state: each refresh or load-more rewrites `page` in the same
 * map before requesting. `list` is the adapter's backing list, so it is changed in place and then
 * the adapter is notified.
 */
package com.cybevo.lovejinan.ui.homepage;

import android.view.View;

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

public class FansListActivity extends BaseActivity implements FocusOrFansContract.View {

    @BindView(R.id.focus_list_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.focus_list_rv)
    RecyclerView recyclerView;
    private FocusListAdapter adapter;
    private FocusOrFansPresenter presenter;

    private int curPage;
    /**
     * Reused for every request, so `look_user_id` and `limit` set once stay in effect for each
     * later page.
     */
    private Map<String, Integer> map;
    private List<FocusOrFansModel.DataBean> list = new ArrayList<>();
    private int uid;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_focus_list;
    }


    @Override
    protected void initViews() {
        presenter = new FocusOrFansPresenter();
        presenter.attatchView(this);
        // When the extra is absent `uid` is 0. The title says "粉丝" when it matches the signed-in
        // id and "Ta的粉丝" otherwise.
        uid = getIntent().getIntExtra("uid", 0);
        if (getUId() == uid)
            myTitleBar.setTitle("粉丝");
        else
            myTitleBar.setTitle("Ta的粉丝");
        map = new HashMap<>();
        curPage = 1;

        map.put("look_user_id", uid);
        map.put("page", curPage);
        map.put("limit", 20);
        // The list and adapter are set up before the first request so that a result always has an
        // adapter to fill.
        initRecyc();
        presenter.getFansList(map);
    }
    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        // Load-more stays off while the rows do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //监听刷新和加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before requesting, so a load-more after page 1 asks
                // for page 2.
                curPage++;
                map.put("page", curPage);
                presenter.getFansList(map);

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                map.put("page", curPage);
                presenter.getFansList(map);

            }
        });
        adapter = new FocusListAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new FocusListAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                // `follow_status` 0 sends a follow request. Any other value cancels the follow.
                if(list.get(position).getFollow_status()==0)
                    presenter.doFocus(position, list.get(position).getUser_id());
                else
                    presenter.cancleFocus(position, list.get(position).getUser_id());
            }
        });
    }


    @Override
    public void loadFocusRes(int position, String msg, int follwStatus) {
        // Only the toggled row is updated and redrawn.
        list.get(position).setFollow_status(follwStatus);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void loadFansList(FocusOrFansModel model) {
        // Both indicators are closed whichever gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (model.getData() != null && model.getData().size() > 0) {

            // Page 1 replaces the list and turns load-more back on, in case an earlier empty page
            // had turned it off.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(model.getData());
            adapter.notifyDataSetChanged();

        } else {
            // An empty page ends paging. For example, if page 3 returns nothing, load-more is
            // disabled and the rows already shown stay, while an empty page 1 clears the list and
            // shows the no-data state.
            smartRefreshLayout.setEnableLoadMore(false);
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            }
        }
    }

    @Override
    public void loadFocusList(FocusOrFansModel model) {

    }
}
