/*
 * Lists the user's collected activities in pages, with pull-to-refresh and load-more. The
 * presenter is asked for a type, a page and a limit. loadCollectionActivity then either replaces
 * the list (page 1) or appends to it, and curPage is the shared state that decides which. Tapping
 * a row opens GoodDetailsActivity with the row's relation_id. A long press asks for confirmation
 * and calls collectionCancle with the row's position and id, and loadCancleRes removes that row
 * when the reply arrives.
 */
package com.cybevo.lovejinan.ui.collection;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CollectionActivityAdapter;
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
import com.cybevo.lovejinan.ui.GoodDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FgcActivity extends BaseFragment implements CollectionContract.View {

    @BindView(R.id.fg_collection_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_collection_rv)
    RecyclerView recyclerView;

    private CollectionPresenter presenter;
    private CollectionActivityAdapter adapter;
    /**
     * The same list instance is given to the adapter, so changes here followed by a notify call
     * are what the RecyclerView shows.
     */
    private List<CollectionActivityModel.DataBean.MyCollectionListBean> list = new ArrayList<>();
    /**
     * 1-based page number: refresh resets it to 1 and load-more increases it before each request.
     */
    private int curPage = 1;
    private int limit = 10;
    /**
     * Category key sent with every request of this fragment.
     */
    private String type = "activity";

    @Override
    public void onRetry() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initViews() {
        presenter = new CollectionPresenter();
        presenter.attatchView(this);
        // Requests the first page; the reply is handled in loadCollectionActivity.
        presenter.getCollectionActivity(type, curPage, limit);
        initRecyc();
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // The list cannot be touched while a refresh or load-more is running, so a row cannot be
        // clicked while the list is being replaced.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered when the items do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getCollectionActivity(type, curPage, limit);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before asking for it; after two load-mores, for example,
                // page 3 is requested with limit 10.
                curPage++;
                presenter.getCollectionActivity(type, curPage, limit);
            }
        });
        adapter = new CollectionActivityAdapter(getActivity(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Assumes the default item animator, which is a SimpleItemAnimator; turning off change
        // animations redraws changed rows without a cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new CollectionActivityAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class)
                        .putExtra("id", list.get(position).getRelation_id()));
            }

            @Override
            public void onLongClick(View v, int position) {
                DialogModel dialogModel = new DialogModel();
                dialogModel.setContent("您确定要取消该收藏吗？");
                CustomDialog.getInstance(getActivity()).showAtCenter(dialogModel);
                // CustomDialog is shared through getInstance, so each long press replaces the
                // confirm listener with one bound to the row that was just pressed.
                CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        // The position is sent along so that the reply in loadCancleRes knows
                        // which row to remove.
                        presenter.collectionCancle(position, list.get(position).getId());
                    }
                });
            }
        });
    }

    @Override
    public void loadCollectionGroup(CollectionGroupModel.DataBean data) {

    }

    @Override
    public void loadCollectionNews(CollectionNewsModel.DataBean data) {

    }

    @Override
    public void loadCollectionActivity(CollectionActivityModel.DataBean data) {
        // Both are finished because the reply may answer either a refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (data.getMy_collection_list() != null && data.getMy_collection_list().size() > 0) {
            // Page 1 replaces the list and turns load-more back on, in case an earlier empty page
            // had switched it off.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(data.getMy_collection_list());
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page shows the no-data state; an empty later page means the end was
            // reached, so a toast is shown and load-more is switched off.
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
    public void loadCollectionGoods(CollectionGoodsModel.DataBean data) {

    }

    @Override
    public void loadCollectionMakeOrder(CollectMakeOrderModel.DataBean data) {

    }

    @Override
    public void loadCancleRes(int position, JsonObject data) {
        ToastUtils.showToast("取消收藏成功");
        // notifyItemRangeChanged rebinds the rows that moved up, so their click handlers use their
        // new positions; removing row 2 of 5, for example, rebinds from position 2 onward.
        list.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, list.size());
    }

    @Override
    public void loadCollectionType(CollectTypeModel data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared confirm dialog along with this fragment.
        CustomDialog.getInstance(getActivity()).destoryDialog();
    }
}
