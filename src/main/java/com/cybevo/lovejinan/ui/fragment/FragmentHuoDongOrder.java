/*
 * Shows a paged, pull-to-refresh list of activity orders of one type and lets the user act on each
 * order. newInstance puts the type in the arguments. initViews attaches the presenter and requests
 * page 1, and the refresh and load-more listeners move curPage before asking for that page. The
 * presenter answers through loadOrder, which either replaces or extends the list the adapter
 * renders, depending on curPage. Item buttons open confirm dialogs whose callbacks ask the
 * presenter to cancel, sign in or sign out, and each of those results reloads from page 1; onPause
 * tears the dialogs down.
 */
package com.cybevo.lovejinan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.cybevo.lovejinan.AppConfig;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.HuoDongOrderAdapter;
import com.cybevo.lovejinan.base.BaseFragment;
import com.cybevo.lovejinan.model.DialogModel;
import com.cybevo.lovejinan.model.HuoDongOrderModel;
import com.cybevo.lovejinan.model.HuodongOrderDetailsModel;
import com.cybevo.lovejinan.presenter.HuoDongOrderPresenter;
import com.cybevo.lovejinan.presenter.contract.HuoDongOrderContract;
import com.cybevo.lovejinan.ui.HuoDongOrderDetailsActivity;
import com.cybevo.lovejinan.utils.CustomDialog;
import com.cybevo.lovejinan.utils.CustomTipDialog;
import com.cybevo.lovejinan.utils.MyQrCodeDialog;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentHuoDongOrder extends BaseFragment implements HuoDongOrderContract.View {

    @BindView(R.id.fg_shop_order_smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fg_shop_order_rv)
    RecyclerView recyclerView;
    private HuoDongOrderAdapter adapter;
    private HuoDongOrderPresenter presenter;
    /**
     * Same list object handed to the adapter in initRecyc; loadOrder and the click callbacks read
     * and change it in place, then notify the adapter.
     */
    private List<HuoDongOrderModel.DataBean> list = new ArrayList<>();
    /**
     * One-based page of the latest request; loadOrder reads it to choose between replacing the
     * rows (page 1) and appending them.
     */
    private int curPage = 1;
    private MyQrCodeDialog myQrCodeDialog;

    /**
     * Order type from the arguments, sent unchanged with every getOrders call.
     */
    private int type;

    /**
     * Stores the type under "type" in the arguments bundle, which initViews reads back.
     */
    public static FragmentHuoDongOrder newInstance(int type) {
        FragmentHuoDongOrder fragmentHuoDongOrder = new FragmentHuoDongOrder();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragmentHuoDongOrder.setArguments(bundle);
        return fragmentHuoDongOrder;
    }

    @Override
    protected void initViews() {
        presenter = new HuoDongOrderPresenter();
        presenter.attatchView(this);
        myQrCodeDialog = MyQrCodeDialog.getInstance(getActivity());
        // Expects the fragment to be built through newInstance; the 0 default applies only when
        // the bundle lacks the key.
        type = getArguments().getInt("type", 0);
        initRecyc();
        // The type must be read before this first request, because getOrders is called with it.
        presenter.getOrders(type, curPage);
    }

    private void initRecyc() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Content is disabled while a refresh or load-more runs, so rows can't be tapped during
        // that time; load-more is not offered when the rows don't fill the screen.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setDisableContentWhenLoading(true);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so loadOrder clears the list before adding rows.
                curPage = 1;
                presenter.getOrders(type, curPage);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, curPage becomes 3 before the request, and
                // loadOrder appends the result.
                curPage++;
                presenter.getOrders(type, curPage);
            }
        });
        adapter = new HuoDongOrderAdapter(getActivity(), list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        // The cmd code picks the action: 1 cancels, 3 signs in, 9 shows the write-off QR code and
        // 7 signs out; any other value does nothing.
        adapter.setOnItemClickListener(new HuoDongOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int cmd) {
                TLog.error("活动签到经纬度-" + MyApplication.lng + "-" + MyApplication.lat);
                DialogModel dialogModel = new DialogModel();
                if (1 == cmd) {
                    dialogModel.setContent("尊敬的用户，您将取消订单，请确认是否继续取消!");
                    CustomDialog.getInstance(getActivity()).showAtCenter(dialogModel);
                    // The listener is set on the instance getInstance returns after showAtCenter.
                    // The callback reads list at confirm time, so it uses whatever row sits at
                    // that position then.
                    CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                        @Override
                        public void onClick(View view) {
                            // Result arrives in loadCancle.
                            presenter.doCancle(list.get(position).getId());
                        }
                    });
                } else if (3 == cmd) {
                    dialogModel.setContent(AppConfig.sigin_in_tips);
                    CustomDialog.getInstance(getActivity()).showAtCenter(dialogModel);
                    CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                        @Override
                        public void onClick(View view) {
                            // Sign-in payload: the order id plus the lng and lat held in
                            // MyApplication's static fields at the moment of confirming.
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", list.get(position).getId());
                            map.put("lng", MyApplication.lng);
                            map.put("lat", MyApplication.lat);
                            presenter.doQianDao(map);
                        }
                    });
                } else if (9 == cmd) {
                    // The QR dialog can't be dismissed by touching outside it; it shows the
                    // write-off code text and that order's QR value.
                    myQrCodeDialog.setCanceledOnTouchOutside(false);
                    myQrCodeDialog.show("核销码：" + list.get(position).getWrite_off_code(), list.get(position).getWrite_off_qrcode());
                } else if (7 == cmd) {
                    dialogModel.setContent(AppConfig.sign_out_tips);
                    CustomDialog.getInstance(getActivity()).showAtCenter(dialogModel);
                    CustomDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomDialog.OnDialogClickLinstener() {
                        @Override
                        public void onClick(View view) {
                            // Same payload as sign-in; the result arrives in loadQianTui instead.
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", list.get(position).getId());
                            map.put("lng", MyApplication.lng);
                            map.put("lat", MyApplication.lat);
                            presenter.doQianTui(map);
                        }
                    });
                }
            }

            @Override
            public void onItemRootClick(int position) {
                // Tapping the row body opens the details screen with the order id as the "id"
                // extra.
                startActivity(new Intent(getActivity(), HuoDongOrderDetailsActivity.class).putExtra("id", list.get(position).getId()));
            }
        });
    }

    /**
     * An empty or null page 1 clears the rows and shows the empty state. An empty later page shows
     * a toast and turns load-more off. Non-empty data on page 1 clears the rows and turns
     * load-more back on before appending. Example: page 1 with 10 rows and then an empty page 2
     * leaves 10 rows, with load-more off until the next refresh.
     */
    @Override
    public void loadOrder(HuoDongOrderModel model) {
        // Both spinners are finished whichever gesture started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (null == model.getData()||model.getData().size()<=0) {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                showNoData();
            } else {
                ToastUtils.showToast("没有更多内容了");
                smartRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (curPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
            }
            list.addAll(model.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadOrderDetails(HuodongOrderDetailsModel model) {

    }

    /**
     * Reloads from page 1 without reading the response.
     */
    @Override
    public void loadCancle(JsonObject object) {
        curPage = 1;
        presenter.getOrders(type, curPage);
    }

    @Override
    public void loadQianDao(JsonObject object) {
        curPage = 1;
        presenter.getOrders(type, curPage);
    }

    @Override
    public void loadQianTui(JsonObject object) {
        // Code 1 with a data object shows a tip dialog titled with msg and showing data.Message.
        // The list reloads only when the user taps its button. Code 1 without data shows nothing
        // and doesn't reload. Any other code only shows msg as a toast.
        int code = object.get("code").getAsInt();
        String msg = object.get("msg").getAsString();
        if (1 == code) {
            JsonObject data = object.getAsJsonObject("data");
            if (null == data) return;
            String Message = data.get("Message").getAsString();
            DialogModel dialogModel = new DialogModel();
            dialogModel.setTitle(msg);
            dialogModel.setContent(Message);
            dialogModel.setSubmit("好的，知道了！");
            CustomTipDialog.getInstance(getActivity()).showAtCenter(dialogModel);
            CustomTipDialog.getInstance(getActivity()).setOnDialogClickLinstener(new CustomTipDialog.OnDialogClickLinstener() {
                @Override
                public void onClick(View view) {
                    curPage = 1;
                    presenter.getOrders(type, curPage);
                }
            });
        } else ToastUtils.showToast(msg);
    }

    @Override
    public void onRetry() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_shop_order;
    }

    /**
     * Every pause tears down the shared confirm and tip dialogs and the QR dialog; the null check
     * covers a pause before initViews has created the QR dialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        CustomDialog.getInstance(getActivity()).destoryDialog();
        CustomTipDialog.getInstance(getActivity()).destoryDialog();
        if (myQrCodeDialog != null)
            myQrCodeDialog.destoryDialog();

    }
}
