/*
 * Shows one paged list for a shop, choosing the kind of content from the "type" argument: "cms"
 * items, "subject" items or "leescore" goods in a two-column grid. initViews reads the arguments,
 * fills the shared request map and sends the first page request. initRec then builds the matching
 * adapter and wires pull-to-refresh and load-more, which change curPage in that map and request
 * again. The presenter calls back into loadGroupCms, loadGroupSubject or loadGroupGoods, which
 * append to or replace the list the adapter is showing. For any other type, no request is sent and
 * no adapter is built.
 */
package com.cybevo.lovejinan.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.GroupCmsAdapter;
import com.cybevo.lovejinan.adapter.GroupGoodsAdapter;
import com.cybevo.lovejinan.adapter.GroupSubjectAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.GroupCmsModel;
import com.cybevo.lovejinan.model.GroupDetailsModel;
import com.cybevo.lovejinan.model.GroupFilterModel;
import com.cybevo.lovejinan.model.GroupGoodsModel;
import com.cybevo.lovejinan.model.GroupListModel;
import com.cybevo.lovejinan.model.GroupSubjectModel;
import com.cybevo.lovejinan.presenter.GroupPresenter;
import com.cybevo.lovejinan.presenter.contract.GroupContract;
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDetailsFragment extends BaseFragment implements GroupContract.View {

    @BindView(R.id.fg_group_cms_rv)
    RecyclerView recyclerView;

    @BindView(R.id.fg_group_cms_refresh)
    SmartRefreshLayout smartRefreshLayout;

    private GroupPresenter presenter;

    /**
     * Shop id from the arguments, sent as "shop_id" on every request.
     */
    private int id;

    /**
     * Chooses which request, adapter, layout manager and detail screen are used; it is compared in
     * four places, so a new type must be added to each of them.
     */
    private String type;

    private GroupCmsAdapter cmsAdapter;

    /**
     * Each list is handed to its adapter once and then only changed in place, so the adapter
     * always sees the current data after notifyDataSetChanged.
     */
    private List<GroupCmsModel.DataBean> cmsList = new ArrayList<>();

    private GroupSubjectAdapter subjectAdapter;

    private List<GroupSubjectModel.DataBean> subjectList = new ArrayList<>();

    private GroupGoodsAdapter goodsAdapter;

    private List<GroupGoodsModel.DataBean> goodsList = new ArrayList<>();

    /**
     * One-based page number. Refresh resets it to 1 and load-more raises it before the request, so
     * the callbacks read it as the page that was just asked for.
     */
    private int curPage = 1;

    /**
     * The one set of request parameters reused by every request; only "page" changes after
     * initViews.
     */
    private Map<String, Object> map = new HashMap<>();

    /**
     * The id and type go into the arguments Bundle rather than fields, because Android keeps
     * fragment arguments when it recreates the fragment.
     */
    public static GroupDetailsFragment newInstance(int id, String type) {
        GroupDetailsFragment fragment = new GroupDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_group_cms;
    }

    @Override
    protected void initViews() {
        // Assumes the fragment was made by newInstance; otherwise getArguments() returns null
        // here.
        id = getArguments().getInt("id");
        type = getArguments().getString("type");

        presenter = new GroupPresenter();
        presenter.attatchView(this);

        map.put("type", type);
        map.put("shop_id", id);
        map.put("limit", 10);
        // Ten items per page. For example, a first page of 10 and a load-more call make curPage 2
        // and set "page" to 2.
        map.put("page", curPage);

        // The first page is requested before initRec builds the adapter. The load callbacks use
        // that adapter, so they must not run before initRec has finished.
        if ("cms".equals(type)) {
            presenter.getGroupCms(map);
        } else if ("subject".equals(type)) {
            presenter.getGroupSubject(map);
        } else if ("leescore".equals(type)) {
            presenter.getGroupGoods(map);
        }

        initRec();
    }

    private void initRec() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);//刷新时，内容不可滚动
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时不可以上拉加载
        // Load-more asks for the next page of the same type. The response is appended because
        // curPage is no longer 1.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                map.put("page", curPage);
                if ("cms".equals(type)) {
                    presenter.getGroupCms(map);
                } else if ("subject".equals(type)) {
                    presenter.getGroupSubject(map);
                } else if ("leescore".equals(type)) {
                    presenter.getGroupGoods(map);
                }
            }
        });

        // Refresh goes back to page 1, so the callback clears the list before adding the new data.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                map.put("page", curPage);
                if ("cms".equals(type)) {
                    presenter.getGroupCms(map);
                } else if ("subject".equals(type)) {
                    presenter.getGroupSubject(map);
                } else if ("leescore".equals(type)) {
                    presenter.getGroupGoods(map);
                }
            }
        });

        if ("cms".equals(type)) {
            cmsAdapter = new GroupCmsAdapter(getActivity(), cmsList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(cmsAdapter);
            recyclerView.setHasFixedSize(true);
            cmsAdapter.setOnItemClick(new GroupCmsAdapter.OnItemClick() {
                @Override
                public void onClick(View view, int position) {
                    // The click is ignored whenever CustomUtils.canClick() returns false.
                    if (!CustomUtils.canClick()) {
                        return;
                    }
                    // The position indexes the same list the adapter shows, and the item's id is
                    // passed on as the "id" extra.
                    startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("id", cmsList.get(position).getId()));
                }
            });
        } else if ("subject".equals(type)) {
            subjectAdapter = new GroupSubjectAdapter(getActivity(), subjectList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(subjectAdapter);
            recyclerView.setHasFixedSize(true);
            subjectAdapter.setOnItemClick(new GroupSubjectAdapter.OnItemClick() {
                @Override
                public void onClick(View view, int position) {
                    if (!CustomUtils.canClick()) {
                        return;
                    }
                    startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("id", subjectList.get(position).getId()));
                }
            });
        } else if ("leescore".equals(type)) {
            goodsAdapter = new GroupGoodsAdapter(getActivity(), goodsList);
            // Goods are shown in two columns. The decoration also uses 2 so that its spacing
            // matches the column count, with the gap given as 6dp converted to pixels.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CustomUtils.dp2px(6.0F), true));
            recyclerView.setAdapter(goodsAdapter);
            recyclerView.setHasFixedSize(true);
            goodsAdapter.setOnItemClickListener(new GroupGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (!CustomUtils.canClick()) {
                        return;
                    }
                    startActivity(new Intent(getActivity(), ProductDetailsActivity.class).putExtra("id", goodsList.get(position).getId()));
                }
            });
        }
    }

    /**
     * Only the three list callbacks below are used by this fragment; the other contract methods do
     * nothing here.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void loadGroupList(GroupListModel model) {

    }

    @Override
    public void loadFilterData(GroupFilterModel model) {

    }

    @Override
    public void loadGroupDetailsType(int type, GroupDetailsModel model) {

    }

    @Override
    public void loadGroupCms(GroupCmsModel model) {
        // Both are finished because the callback can't tell whether a refresh or a load-more
        // triggered it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if ((model.getData() != null) && (model.getData().size() > 0)) {
            // On page 1 the old rows are dropped, so a refresh replaces the list instead of adding
            // to it.
            if (curPage == 1) {
                cmsList.clear();
            }
            // Turned back on here because an earlier empty page turned load-more off.
            smartRefreshLayout.setEnableLoadMore(true);
            cmsList.addAll(model.getData());
            cmsAdapter.notifyDataSetChanged();
        } else {
            // An empty or null page ends paging. On page 1 the list is emptied and the empty view
            // is shown; on later pages the rows already loaded stay and a "no more content" toast
            // appears.
            smartRefreshLayout.setEnableLoadMore(false);
            if (curPage == 1) {
                cmsList.clear();
                cmsAdapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
            }
        }
    }

    @Override
    public void loadGroupSubject(GroupSubjectModel model) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if ((model.getData() != null) && (model.getData().size() > 0)) {
            if (curPage == 1) {
                subjectList.clear();
            }
            smartRefreshLayout.setEnableLoadMore(true);
            subjectList.addAll(model.getData());
            subjectAdapter.notifyDataSetChanged();
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
            if (curPage == 1) {
                subjectList.clear();
                subjectAdapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
            }
        }
    }

    @Override
    public void loadGroupGoods(GroupGoodsModel model) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if ((model.getData() != null) && (model.getData().size() > 0)) {
            if (curPage == 1) {
                goodsList.clear();
            }
            smartRefreshLayout.setEnableLoadMore(true);
            goodsList.addAll(model.getData());
            goodsAdapter.notifyDataSetChanged();
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
            if (curPage == 1) {
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
            }
        }
    }
}
