/*
 * Shows one page-by-page list of shop orders for an integer order type taken from the fragment
 * arguments. The presenter fetches each page and reports back through loadOrder, which either
 * replaces or extends the list that the adapter renders. curPage is shared by the refresh
 * listener, the load-more listener and loadOrder, and loadOrder uses it to choose between
 * replacing and appending. Tapping a row's action asks the presenter for a pickup code, which
 * comes back in loadTakeProduct and is shown as a QR dialog; tapping a row's body opens the order
 * details screen.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ShopOrderAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.QRCodeModel;
import com.cybevo.lovejinan.model.ShopOrderModel;
import com.cybevo.lovejinan.presenter.ShopOrderPresenter;
import com.cybevo.lovejinan.presenter.contract.ShopOrderContract;
import com.cybevo.lovejinan.ui.ShopOrderDetailsActivity;
import com.cybevo.lovejinan.utils.MyQrCodeDialog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentShopOrder extends BaseFragment implements ShopOrderContract.View {
    @BindView(R.id.fg_shop_order_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_shop_order_rv)
    RecyclerView recyclerView;
    private ShopOrderAdapter adapter;
    /**
     * The adapter is given this same list instance, so it must be changed in place and followed by
     * a notify call, never reassigned.
     */
    private List<ShopOrderModel.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Read once from the arguments and passed unchanged to every order request.
     */
    private int type;
    private ShopOrderPresenter presenter;
    /**
     * One-based page index; page 1 means the list is replaced rather than extended.
     */
    private int curPage = 1;
    /**
     * Page size: each request asks for 8 orders.
     */
    private int limit = 8;
    private MyQrCodeDialog myQrCodeDialog;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_shop_order;
    }

    /**
     * Keeps the type in the argument bundle under "type", so the fragment can be recreated with
     * it; initViews reads it back with a default of 0.
     */
    public static FragmentShopOrder newInstance(int type) {
        FragmentShopOrder fragmentDate = new FragmentShopOrder();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragmentDate.setArguments(bundle);
        return fragmentDate;
    }

    @Override
    protected void initViews() {
        presenter = new ShopOrderPresenter();
        // The view is attached before any request, so presenter callbacks have a target.
        presenter.attatchView(this);
        myQrCodeDialog = MyQrCodeDialog.getInstance(getActivity());
        // Relies on creation through newInstance, which is what supplies the arguments bundle.
        type = getArguments().getInt("type", 0);
        // The adapter and listeners must exist before the first request, because its result is
        // written into list and adapter.
        initRecyc();
        presenter.getOrders(type, limit, curPage);
    }


    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);//启用刷新
        smartRefreshLayout.setEnableLoadMore(true);//启用加载

        // Blocks touches on the rows while a refresh or load replaces their data, so a tap can't
        // index a stale position.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off when the rows don't fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes loadOrder clear the list before adding the new rows.
                curPage = 1;
                presenter.getOrders(type, limit, curPage);
            }
        });
        //加载监听
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request; for example, after pages 1 and 2 are
                // loaded this asks for page 3.
                curPage++;
                presenter.getOrders(type, limit, curPage);

            }
        });
        adapter = new ShopOrderAdapter(getActivity(), list);

        //绑定数据
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShopOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The id is turned into a string by concatenating it with an empty string.
                presenter.doTakeProduct(list.get(position).getId() + "");

            }

            @Override
            public void onItemRootClick(int orderId) {
                // The tapped goods row's order id goes out as "id".
                startActivity(new Intent(getActivity(), ShopOrderDetailsActivity.class)
                        .putExtra("id", orderId)
                );
            }
        });
    }


    @Override
    public void loadOrder(ShopOrderModel.DataBeanX x) {
        // Both indicators are stopped, because this one callback answers both refresh and
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Null or empty data on page 1 clears the list and shows the empty state; on a later page
        // it only ends paging.
        if (x.getData() == null || x.getData().size() <= 0) {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
                // Load-more stays off until a non-empty page 1 turns it back on.
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                // Re-enables paging that an earlier empty page may have switched off.
                smartRefreshLayout.setEnableLoadMore(true);
            }
            // Appends the rows; for example, 8 rows on page 2 grow the list from 8 to 16.
            list.addAll(x.getData());
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void loadTakeProduct(QRCodeModel model) {
        // Touching outside the dialog won't dismiss it.
        myQrCodeDialog.setCanceledOnTouchOutside(false);
        // The label combines a pickup-code prefix with the write-off code, and the second argument
        // supplies the QR data.
        myQrCodeDialog.show("取货码：" + model.getData().getWriteoff_code(), model.getData().getQrcode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initViews has run.
        if (myQrCodeDialog != null)
            myQrCodeDialog.destoryDialog();
    }
}
