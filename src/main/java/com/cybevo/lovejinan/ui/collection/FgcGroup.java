/*
 * Shows the "community" kind of saved item as a paged list with pull-to-refresh. The user can open
 * any row, or long-press it to remove it. initViews creates a CollectionPresenter, attaches this
 * fragment as its view and requests page 1. It then calls initRecyc, which wires the
 * SmartRefreshLayout and the RecyclerView. Pages come back through loadCollectionGroup, which uses
 * curPage to decide whether to replace or extend the list. Removals come back through
 * loadCancleRes. Every change to the list is followed by an adapter notify call.
 */
package com.cybevo.lovejinan.ui.collection;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CollectionGroupAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.CollectMakeOrderModel;
import com.cybevo.lovejinan.model.CollectTypeModel;
import com.cybevo.lovejinan.model.CollectionActivityModel;
import com.cybevo.lovejinan.model.CollectionGoodsModel;
import com.cybevo.lovejinan.model.CollectionGroupModel;
import com.cybevo.lovejinan.model.CollectionNewsModel;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.presenter.CollectionPresenter;
import com.cybevo.lovejinan.presenter.contract.CollectionContract;
import com.cybevo.lovejinan.ui.group.GroupDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FgcGroup extends BaseFragment implements CollectionContract.View {

    @BindView(R.id.fg_collection_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_collection_rv)
    RecyclerView recyclerView;

    private CollectionPresenter presenter;

    private CollectionGroupAdapter adapter;

    /**
     * Handed to the adapter at construction. The click handlers and both load callbacks index into
     * it by adapter position.
     */
    private List<CollectionGroupModel.DataBean.MyCollectionListBean> list = new ArrayList<>();
    /**
     * Page number, starting at 1. Refresh resets it to 1 and load-more raises it before each
     * request. loadCollectionGroup reads it to choose between replacing the list and appending to
     * it.
     */
    private int curPage = 1;
    /**
     * Page size, sent unchanged with every request.
     */
    private int limit = 10;
    /**
     * Kind of collection, passed to the presenter on every request.
     */
    private String type = "community";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initViews() {
        presenter = new CollectionPresenter();
        presenter.attatchView(this);
        presenter.getCollectionGroup(type, curPage, limit);
        initRecyc();
    }

    private void initRecyc()
    {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Blocks touches on the content while a refresh or load-more is running. Load-more is not
        // offered when the rows do not fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the callback clear the old rows instead of appending.
                curPage = 1;
                presenter.getCollectionGroup(type,curPage,limit);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. For example, once pages 1 and 2 are
                // loaded, the next pull asks for page 3.
                curPage++;
                presenter.getCollectionGroup(type,curPage,limit);
            }
        });

        adapter = new CollectionGroupAdapter(getActivity(),list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new CollectionGroupAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The details screen gets the item's relation id as the "id" extra, not the
                // collection record id.
                startActivity(new Intent(getActivity(), GroupDetailsActivity.class).putExtra("id",list.get(position).getRelation_id()));
            }

            @Override
            public void onLongClick(View view, final int position) {
                DialogModel model = new DialogModel();
                model.setContent("您确定要取消该收藏吗？");
                // The confirmation dialog is fetched per activity. The listener set next replaces
                // any listener set earlier. The final position is captured for the confirm click.
                CustomDialog.getInstance(getActivity()).showAtCenter(model);
                CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        // The record id says what to cancel. The position is passed along so that
                        // loadCancleRes can drop that row.
                        presenter.collectionCancle(position,list.get(position).getId());
                    }
                });
            }
        });
    }

    @Override
    public void loadCollectionGoods(CollectionGoodsModel.DataBean dataBean) {

    }

    @Override
    public void loadCollectionGroup(CollectionGroupModel.DataBean dataBean) {
        // Both indicators are stopped first, because this one callback answers both refresh and
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A null list and an empty list are both treated as "no data".
        if (dataBean.getMy_collection_list()!=null && dataBean.getMy_collection_list().size()>0)
        {
            // A first page replaces the rows and turns load-more back on, in case an earlier empty
            // page turned it off.
            if (curPage == 1)
            {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            // Later pages append. For example, 10 rows are shown and page 2 brings 10 more, so the
            // list holds 20.
            list.addAll(dataBean.getMy_collection_list());
            adapter.notifyDataSetChanged();

        }else
        {
            // An empty first page clears the list and shows the empty state. An empty later page
            // shows a "no more" toast and disables load-more until a refresh.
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
    public void loadCollectionActivity(CollectionActivityModel.DataBean dataBean) {

    }

    @Override
    public void loadCancleRes(int position, JsonObject jsonObject) {
        ToastUtils.showToast("取消收藏成功");
        // After the removal, rows from this position onward are marked changed so their bound
        // positions update. For example, removing index 1 of 5 moves the old index 2 to 1.
        list.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position,list.size());
    }

    @Override
    public void loadCollectionMakeOrder(CollectMakeOrderModel.DataBean dataBean) {

    }

    @Override
    public void loadCollectionNews(CollectionNewsModel.DataBean dataBean) {

    }

    @Override
    public void loadCollectionType(CollectTypeModel string) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the dialog obtained for this activity when the fragment is destroyed.
        CustomDialog.getInstance(getActivity()).destoryDialog();
    }

    @Override
    public void onRetry() {

    }
}
