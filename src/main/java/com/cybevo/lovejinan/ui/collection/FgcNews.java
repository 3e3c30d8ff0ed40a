/*
 * Shows the "archives" kind of saved item as a paged list with pull-to-refresh. The user can open
 * any row, or long-press it to remove it. initViews attaches this fragment to a new
 * CollectionPresenter and asks for page 1. It then calls initRecyc, which sets up refresh, paging
 * and click handling. loadCollectionNews uses curPage to replace or extend the list the adapter
 * reads. loadCancleRes takes out a confirmed row and notifies the adapter of the shift.
 */
package com.cybevo.lovejinan.ui.collection;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CollectionNewsAdapter;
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
import com.cybevo.lovejinan.ui.NewsDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FgcNews extends BaseFragment implements CollectionContract.View {

    @BindView(R.id.fg_collection_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_collection_rv)
    RecyclerView recyclerView;

    private CollectionPresenter presenter;

    private CollectionNewsAdapter adapter;

    /**
     * Shared with the adapter from construction. Rows are looked up here by adapter position.
     */
    private List<CollectionNewsModel.DataBean.MyCollectionListBean> list = new ArrayList<>();
    /**
     * Page number, starting at 1. Refresh resets it and load-more raises it before requesting.
     * loadCollectionNews reads it to choose between replace and append.
     */
    private int curPage = 1;
    private int limit = 10;
    /**
     * Kind of collection, sent with every presenter call.
     */
    private String type = "archives";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initViews() {
        presenter = new CollectionPresenter();
        presenter.attatchView(this);
        presenter.getCollectionNews(type, curPage, limit);
        initRecyc();
    }

    private void initRecyc()
    {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the callback replace the list instead of adding to it.
                curPage = 1;
                presenter.getCollectionNews(type,curPage,limit);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the call. For example, from page 2 the next pull requests page 3.
                curPage++;
                presenter.getCollectionNews(type,curPage,limit);
            }
        });

        adapter = new CollectionNewsAdapter(getActivity(),list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new CollectionNewsAdapter.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The news details screen receives the relation id as "id".
                startActivity(new Intent(getActivity(), NewsDetailsActivity.class).putExtra("id",list.get(position).getRelation_id()));
            }

            @Override
            public void onLongClick(View view, final int position) {
                DialogModel model = new DialogModel();
                model.setContent("您确定要取消该收藏吗？");
                CustomDialog.getInstance(getActivity()).showAtCenter(model);
                CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        // The id picks the record to cancel. The position is carried along so that
                        // loadCancleRes can remove the row.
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
        // Rows from this position onward are marked changed so that later rows rebind with their
        // shifted positions.
        list.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position,list.size());
    }

    @Override
    public void loadCollectionMakeOrder(CollectMakeOrderModel.DataBean dataBean) {

    }

    @Override
    public void loadCollectionNews(CollectionNewsModel.DataBean dataBean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A null result and an empty result are handled alike.
        if (dataBean.getMy_collection_list()!=null && dataBean.getMy_collection_list().size()>0)
        {
            if (curPage == 1)
            {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            // Later pages add to the end. For example, 20 rows plus 10 gives 30.
            list.addAll(dataBean.getMy_collection_list());
            adapter.notifyDataSetChanged();

        }else
        {
            // An empty first page shows the empty state. An empty later page shows a "no more"
            // toast and turns load-more off.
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
    public void loadCollectionType(CollectTypeModel string) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this activity's dialog on destroy.
        CustomDialog.getInstance(getActivity()).destoryDialog();
    }

    @Override
    public void onRetry() {

    }
}
