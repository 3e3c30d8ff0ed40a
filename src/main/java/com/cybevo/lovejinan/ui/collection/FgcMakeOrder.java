/*
 * Shows the "spot" kind of saved item as a paged list with pull-to-refresh. The user can open any
 * row, or long-press it to remove it. initViews attaches this fragment to a new
 * CollectionPresenter and asks for page 1. It then calls initRecyc, which sets up refresh, paging
 * and click handling. loadCollectionMakeOrder uses curPage to replace or extend the shared list,
 * and loadCancleRes removes a confirmed row. The adapter reads the same list, so each change to it
 * is followed by a notify call.
 */
package com.cybevo.lovejinan.ui.collection;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CollectionMakeOrderAdapter;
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
import com.cybevo.lovejinan.ui.make_order.MakeOrderDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FgcMakeOrder extends BaseFragment implements CollectionContract.View {

    @BindView(R.id.fg_collection_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_collection_rv)
    RecyclerView recyclerView;

    private CollectionPresenter presenter;

    private CollectionMakeOrderAdapter adapter;

    /**
     * Given to the adapter when it is built. Click handlers and callbacks look up rows in it by
     * adapter position.
     */
    private List<CollectMakeOrderModel.DataBean.MyCollectionListBean> list = new ArrayList<>();
    /**
     * Page number, starting at 1. Refresh sets it back to 1 and load-more raises it before each
     * request. loadCollectionMakeOrder reads it to choose between replace and append.
     */
    private int curPage = 1;
    /**
     * Page size sent with each request.
     */
    private int limit = 10;
    /**
     * Kind of collection, passed with every presenter call.
     */
    private String type = "spot";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initViews() {
        presenter = new CollectionPresenter();
        presenter.attatchView(this);
        presenter.getCollectionMakeOrder(type, curPage, limit);
        initRecyc();
    }

    private void initRecyc()
    {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Stops touches on the content during refresh and load-more. Load-more is not offered
        // while the rows do not fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again at page 1 makes the callback clear the old rows rather than
                // append.
                curPage = 1;
                presenter.getCollectionMakeOrder(type,curPage,limit);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before requesting. For example, with pages 1 to 3 loaded, the next
                // pull fetches page 4.
                curPage++;
                presenter.getCollectionMakeOrder(type,curPage,limit);
            }
        });

        adapter = new CollectionMakeOrderAdapter(getActivity(),list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new CollectionMakeOrderAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // Sends the relation id, not the collection record id, to the details screen as
                // "id".
                startActivity(new Intent(getActivity(), MakeOrderDetailsActivity.class).putExtra("id",list.get(position).getRelation_id()));
            }

            @Override
            public void onLongClick(View view, final int position) {
                DialogModel model = new DialogModel();
                model.setContent("您确定要取消该收藏吗？");
                // Uses the activity's dialog instance. Setting a listener replaces any earlier
                // one, so only the latest long-pressed position is acted on.
                CustomDialog.getInstance(getActivity()).showAtCenter(model);
                CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        // The record id selects what to cancel. The position goes along so that
                        // loadCancleRes knows which row to drop.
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

    }

    @Override
    public void loadCollectionActivity(CollectionActivityModel.DataBean dataBean) {

    }

    @Override
    public void loadCancleRes(int position, JsonObject jsonObject) {
        ToastUtils.showToast("取消收藏成功");
        // After removal, rows from this position to the end are marked changed so later rows pick
        // up their shifted positions. For example, removing index 0 of 3 moves the old index 1 to
        // 0.
        list.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position,list.size());
    }

    @Override
    public void loadCollectionMakeOrder(CollectMakeOrderModel.DataBean dataBean) {
        // Both indicators are finished here, because refresh and load-more share this callback.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A null result and an empty result take the same "no data" branch.
        if (dataBean.getMy_collection_list()!=null && dataBean.getMy_collection_list().size()>0)
        {
            // A fresh first page clears the old rows and turns load-more back on after any earlier
            // end-of-list.
            if (curPage == 1)
            {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            // Appends page rows. For example, 10 shown plus a page of 4 gives 14.
            list.addAll(dataBean.getMy_collection_list());
            adapter.notifyDataSetChanged();

        }else
        {
            // An empty first page shows the empty state. An empty later page shows a "no more"
            // toast and disables load-more until the next refresh.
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
    public void loadCollectionNews(CollectionNewsModel.DataBean dataBean) {

    }

    @Override
    public void loadCollectionType(CollectTypeModel string) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the activity's dialog when the fragment goes away.
        CustomDialog.getInstance(getActivity()).destoryDialog();
    }

    @Override
    public void onRetry() {

    }
}
