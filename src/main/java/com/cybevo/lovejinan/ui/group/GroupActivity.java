/*
 * Shows a searchable, pageable list of groups, with a column of community types that filters it,
 * and opens a detail screen when a group is tapped. All requests go through a GroupPresenter using
 * one shared parameter map. Each listener changes some keys of that map and sends the whole map
 * again. Responses come back through loadFilterData and loadGroupList, which fill the lists behind
 * the two adapters, and curPage decides whether a response replaces the rows or adds to them.
 */
package com.cybevo.lovejinan.ui.group;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GroupListAdapter;
import com.cybevo.lovejinan.adapter.GroupTypeAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.model.GroupCmsModel;
import com.cybevo.lovejinan.model.GroupDetailsModel;
import com.cybevo.lovejinan.model.GroupFilterModel;
import com.cybevo.lovejinan.model.GroupGoodsModel;
import com.cybevo.lovejinan.model.GroupListModel;
import com.cybevo.lovejinan.model.GroupSubjectModel;
import com.cybevo.lovejinan.presenter.GroupPresenter;
import com.cybevo.lovejinan.presenter.contract.GroupContract;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupActivity extends BaseActivity implements GroupContract.View {
    @BindView(R.id.group_rv)
    RecyclerView recyclerView;
    @BindView(R.id.group_rv_type)
    RecyclerView typeRecyc;
    @BindView(R.id.group_searchview)
    SearchView searchView;
    /**
     * Created and attached in initViews before any request is sent; every listener below calls it
     * without a null check.
     */
    private GroupPresenter presenter;
    private GroupListAdapter adapter;
    private GroupTypeAdapter typeAdapter;
    /**
     * Shared with the group adapter by reference, so it is changed in place and then announced
     * with notifyDataSetChanged instead of being replaced.
     */
    private List<GroupListModel.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Shared with the type adapter in the same way and filled from the filter response.
     */
    private List<GroupFilterModel.DataBeanX.DataBean> typeList = new ArrayList<>();
    /**
     * Page numbers start at 1; load-more increments it, while refresh, choosing a type and
     * searching reset it to 1, which tells loadGroupList to clear the old rows first.
     */
    private int curPage = 1;
    private int limit = 10;
    private String keyword = "";

    @BindView(R.id.group_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Reused for every list request, so a key stays until it is overwritten; once a CommunityType
     * is chosen it keeps applying to later refreshes, searches and page loads.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_group;
    }

    @Override
    protected void initViews() {
        presenter = new GroupPresenter();
        // Attaching before the first requests lets their responses reach this view.
        presenter.attatchView(this);
        initRefresh();
        initTypeRec();
        initRec();
        initSearchView();
        // The map must hold keyword, limit and page before the first getGroupList, because later
        // listeners only update page, keyword or CommunityType.
        map.put("keyword", keyword);
        map.put("limit", limit);
        map.put("page", curPage);
        presenter.getFilter();
        presenter.getGroupList(map);
    }

    private void initRefresh() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true); // 是否在刷新的时候禁止列表的操作
        smartRefreshLayout.setDisableContentWhenLoading(true); // 是否在加载的时候禁止列表的操作
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(
                false); // 是否在列表不满一页时候开启上拉加载功能（默认不开启）
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 1 shown, the next request asks for page 2 with the same keyword and
                // type, and the response is appended.
                curPage++;
                map.put("page", curPage);
                presenter.getGroupList(map);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 so the response replaces the rows instead of being appended.
                curPage = 1;
                map.put("page", curPage);
                presenter.getGroupList(map);
            }
        });
    }

    private void initTypeRec() {
        typeAdapter = new GroupTypeAdapter(this, typeList);
        LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(this);
        linearLayoutmanager.setSmoothScrollbarEnabled(true);
        linearLayoutmanager.setAutoMeasureEnabled(true);
        typeRecyc.setHasFixedSize(true);
        typeRecyc.setNestedScrollingEnabled(false);
        typeRecyc.setLayoutManager(linearLayoutmanager);
        typeRecyc.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(
                new GroupTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Marks the tapped type, then reloads from page 1 filtered by that type's
                        // id.
                        typeAdapter.singleChoose(position);
                        curPage = 1;
                        map.put("CommunityType", typeList.get(position).getId());
                        map.put("page", curPage);
                        presenter.getGroupList(map);
                    }
                });
    }

    private void initRec() {
        adapter = new GroupListAdapter(this, list);
        LinearLayoutManager linearLayoutmanager = new LinearLayoutManager(this);
        linearLayoutmanager.setSmoothScrollbarEnabled(true);
        linearLayoutmanager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutmanager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(
                new GroupListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position indexes the same list the adapter draws from, and the
                        // group's id is passed under the key "id".
                        startActivity(
                                new Intent(GroupActivity.this, GroupDetailsActivity.class)
                                        .putExtra("id", list.get(position).getId()));
                    }
                });
    }

    private void initSearchView() {
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    // 当点击搜索按钮时触发该方法
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Submitting and typing both reset to page 1 and resend with the new text,
                        // so each change of the query sends a request; returning false keeps the
                        // SearchView's default handling.
                        keyword = query;
                        curPage = 1;
                        map.put("keyword", query);
                        map.put("page", curPage);
                        presenter.getGroupList(map);
                        return false;
                    }

                    // 当搜索内容改变时触发该方法
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        keyword = newText;
                        curPage = 1;
                        map.put("keyword", keyword);
                        map.put("page", curPage);
                        presenter.getGroupList(map);
                        return false;
                    }
                });
    }

    @Override
    public void loadFilterData(GroupFilterModel model) {
        // the community types are the third filter group
        if (model.getData().getData() != null && model.getData().getData().size() > 2) {
            // The guard skips responses with fewer than three filter groups; types are appended,
            // so each response adds to those already listed.
            typeList.addAll(model.getData().getData().get(2));
            typeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadGroupList(GroupListModel model) {
        // Both are finished whatever started the request, so a spinning header or footer always
        // stops.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (model.getData() != null && model.getData().getData().size() > 0) {
            hideNoData();
            // Page 1 turns load-more back on, since an earlier empty response may have switched it
            // off, and drops the old rows.
            if (1 == curPage) {
                smartRefreshLayout.setEnableLoadMore(true);
                list.clear();
            }
            list.addAll(model.getData().getData());
            adapter.notifyDataSetChanged();

        } else {
            // An empty page ends paging. On page 1 the list is emptied and the empty view is
            // shown. On a later page only a toast appears: with 10 rows from page 1 and an empty
            // page 2, the 10 rows stay.
            smartRefreshLayout.setEnableLoadMore(false);
            if (1 == curPage) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
                mEmptyLayout.setEmptyImage(R.drawable.icon_group_nodata_new);
                mEmptyLayout.setEmptyMessage("");
            } else {
                ToastUtils.showToast("没有更多了");
            }
        }
    }

    /**
     * Left empty, like the next three callbacks, because this screen only asks for filters and the
     * group list.
     */
    @Override
    public void loadGroupGoods(GroupGoodsModel model) {
    }

    @Override
    public void loadGroupCms(GroupCmsModel model) {
    }

    @Override
    public void loadGroupDetailsType(int type, GroupDetailsModel model) {
    }

    @Override
    public void loadGroupSubject(GroupSubjectModel model) {
    }
}
