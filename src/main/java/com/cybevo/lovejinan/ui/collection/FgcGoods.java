/*
 * Shows the user's collected goods as a two-column grid with pull-to-refresh and load-more.
 * Requests carry the "goods" type, the current page and the limit. loadCollectionGoods replaces
 * the items on page 1 and appends them on later pages, with curPage as the shared state between
 * the listeners and that callback. Tapping an item opens ProductDetailsActivity with its
 * relation_id. A long press confirms through the shared CustomDialog and then calls
 * collectionCancle, and loadCancleRes drops the item from the grid.
 */
package com.cybevo.lovejinan.ui.collection;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.CollectionGoodsAdapter;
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
import com.cybevo.lovejinan.ui.ProductDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.cybevo.lovejinan.weight.GridSpacingItemDecoration;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FgcGoods extends BaseFragment implements CollectionContract.View {

    @BindView(R.id.fg_collection_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_collection_rv)
    RecyclerView recyclerView;

    private CollectionPresenter presenter;
    private CollectionGoodsAdapter adapter;
    /**
     * Backing list shared with the adapter; it must change only together with a matching notify
     * call.
     */
    private List<CollectionGoodsModel.DataBean.MyCollectionListBean> list = new ArrayList<>();
    /**
     * 1-based page number: set to 1 on refresh and increased on load-more.
     */
    private int curPage = 1;
    private int limit = 10;
    private String type = "goods";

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
        // First page is requested before the grid is set up; the reply is handled in
        // loadCollectionGoods.
        presenter.getCollectionGoods(type, curPage, limit);
        initRecyc();
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // The grid cannot be touched while a request is in flight, so taps cannot hit items that
        // are about to be replaced.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered when the items do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                presenter.getCollectionGoods(type, curPage, limit);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is increased first, so from page 1 the next request asks for page 2.
                curPage++;
                presenter.getCollectionGoods(type, curPage, limit);
            }
        });
        adapter = new CollectionGoodsAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Two columns with 6 dp converted to pixels between them; the true flag also adds the
        // spacing at the outer edges.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, CustomUtils.dp2px(6.0F), true));
        recyclerView.setHasFixedSize(true);
        // The cast relies on the default item animator; turning off change animations stops
        // changed cells from fading on notify.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(new CollectionGoodsAdapter.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                startActivity(new Intent(getActivity(), ProductDetailsActivity.class)
                        .putExtra("id", list.get(position).getRelation_id()));
            }

            @Override
            public void onLongClick(View v, int position) {
                DialogModel dialogModel = new DialogModel();
                dialogModel.setContent("您确定要取消该收藏吗？");
                CustomDialog.getInstance(getActivity()).showAtCenter(dialogModel);
                // The dialog is a shared instance, so this replaces any earlier confirm listener
                // with one for the item just long-pressed.
                CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                    @Override
                    public void onClick(View v) {
                        // The item's position travels with the request so that loadCancleRes can
                        // remove the same cell.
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

    }

    @Override
    public void loadCollectionGoods(CollectionGoodsModel.DataBean data) {
        // Whichever of refresh or load-more started this request, its spinner is stopped here.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (data.getMy_collection_list() != null && data.getMy_collection_list().size() > 0) {
            // A non-empty first page clears the old items and turns load-more back on after an
            // earlier end-of-list.
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(data.getMy_collection_list());
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page shows the no-data view; an empty later page shows "no more" and
            // switches load-more off.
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
    public void loadCollectionMakeOrder(CollectMakeOrderModel.DataBean data) {

    }

    @Override
    public void loadCancleRes(int position, JsonObject data) {
        ToastUtils.showToast("取消收藏成功");
        // After removal, the cells from position onward are rebound so that their click positions
        // match the shortened list.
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
        // Releases the shared dialog with this fragment.
        CustomDialog.getInstance(getActivity()).destoryDialog();
    }
}
