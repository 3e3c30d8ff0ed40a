package com.cybevo.lovejinan.ui;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.adapter.ShopOrderDetailsAdapter;
import com.cybevo.lovejinan.base.BaseActivity;
import com.cybevo.lovejinan.http.ExceptionHandle;
import com.cybevo.lovejinan.http.MyLoader;
import com.cybevo.lovejinan.model.ShopOrderDetailsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of one mall order (extra "id", the order id): number, status, time, the goods and the
 * bean total. A tap on a goods row opens that product.
 */
public class ShopOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.shop_order_details_no)
    TextView noTv;
    @BindView(R.id.shop_order_details_status)
    TextView statusTv;
    @BindView(R.id.shop_order_details_time)
    TextView timeTv;
    @BindView(R.id.shop_order_details_total)
    TextView totalTv;
    @BindView(R.id.shop_order_details_rv)
    RecyclerView recyclerView;

    private ShopOrderDetailsAdapter adapter;
    private List<ShopOrderDetailsModel.DataBean.OrderGoodsBean> list = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_shop_order_details;
    }

    @Override
    protected void initViews() {
        adapter = new ShopOrderDetailsAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(goodsId -> startActivity(new Intent(this, ProductDetailsActivity.class).putExtra("id", goodsId)));

        new MyLoader().getSOrderDetails(getIntent().getIntExtra("id", 0))
                .compose(this.<ShopOrderDetailsModel>bindLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::hideLoading)
                .subscribe(model -> {
                    if (1 == model.getCode()) {
                        loadOrderDetails(model.getData());
                    } else {
                        showErrorMsg(model.getMsg());
                    }
                }, throwable -> showErr(ExceptionHandle.handleException(throwable)));
    }

    private void loadOrderDetails(ShopOrderDetailsModel.DataBean data) {
        noTv.setText("订单编号：" + data.getOrder_id());
        String status = data.getStatus();
        // Same status words as the order list: "1" awaiting pick-up, "3" picked up.
        statusTv.setText("1".equals(status) ? "待取货" : "3".equals(status) ? "已取货" : status);
        timeTv.setText("下单时间：" + data.getCreatetime());
        totalTv.setText("合计：" + data.getTrade_score() + "豆");
        list.clear();
        if (data.getOrder_goods() != null) {
            list.addAll(data.getOrder_goods());
        }
        adapter.notifyDataSetChanged();
    }
}
