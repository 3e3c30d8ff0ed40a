/*
 * Lists shop orders from ShopOrderModel. Each row shows the order number, status, creation time,
 * bean total and goods count, and the order's goods appear in a nested list drawn by
 * ShopOrderContentAdapter. Clicks leave through one OnItemClickListener by two paths: the pick-up
 * button reports the row position through onItemClick, and a tap in the goods list reports an
 * order id through onItemRootClick. Both paths call the listener directly, so it must be set
 * before rows are tapped.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ShopOrderModel;

import java.util.List;

public class ShopOrderAdapter extends BaseAdapter<ShopOrderModel.DataBeanX.DataBean> {

    OnItemClickListener itemClickListener;

    public ShopOrderAdapter(Context mContext, List<ShopOrderModel.DataBeanX.DataBean> mLists) {
        super(mContext, mLists);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_shop_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(position);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        /**
         * Receives an order id from the nested goods list, not a row position.
         */
        void onItemRootClick(int orderId);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_shop_order_no)
        TextView noTv;

        @BindView(R.id.item_shop_order_status_tv)
        TextView statusTv;

        @BindView(R.id.item_shop_order_status_btn)
        TextView statusBtn;

        @BindView(R.id.item_shop_order_time)
        TextView timeTv;

        @BindView(R.id.item_shop_order_money)
        TextView moneyTv;

        @BindView(R.id.item_shop_order_num)
        TextView numTv;

        @BindView(R.id.item_shop_order_rv)
        RecyclerView recyclerView;
        /**
         * Hold the goods list and the inner adapter for the order bound most recently; both are
         * replaced on every bind.
         */
        private List<ShopOrderModel.DataBeanX.DataBean.OrderGoodsBean> itemList;
        private ShopOrderContentAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setData(int position) {
            noTv.setText("订单编号：" + getmList().get(position).getOrder_id());

            statusTv.setText(getmList().get(position).getStatus());
            timeTv.setText(getmList().get(position).getCreatetime());
            // The goods total is joined into a fixed label, so 3 goods shows as "共3件商品 合计：", and
            // the bean amount in moneyTv follows it.
            numTv.setText("共" + getmList().get(position).getAllGoodsNums() + "件商品 合计：");
            moneyTv.setText(getmList().get(position).getTrade_score() + "豆");

            String status = getmList().get(position).getStatus();
            // Status codes map to labels: "1" gives the pending label and a pick-up button, and
            // "3" gives the picked-up text on both views. Any other code is shown as its raw text.
            statusTv.setText("1".equals(status) ? "待取货" : "3".equals(status) ? "已取货" : status);
            statusBtn.setText("1".equals(status) ? "取货" : "3".equals(status) ? "已取货" : status);
            // Only status "1" gets the theme background, white text and a click handler. Every
            // other status gets gray styling and a null listener, which removes any handler left
            // over from a recycled row.
            if ("1".equals(status)) {
                statusBtn.setBackground(getmContext().getDrawable(R.drawable.shape_radio5_theme));
                statusBtn.setTextColor(getmContext().getResources().getColor(R.color.white));
                statusBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(position);
                    }
                });
            } else {
                statusBtn.setTextColor(getmContext().getResources().getColor(R.color.main_tv9));
                statusBtn.setBackground(getmContext().getDrawable(R.drawable.shape_radio3_gray));
                statusBtn.setOnClickListener(null);
            }


            itemList = getmList().get(position).getOrder_goods();

            // A new inner adapter and layout manager are created on each bind, so a recycled row
            // shows only the goods of the order now bound.
            adapter = new ShopOrderContentAdapter(getmContext(), itemList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getmContext()));
            recyclerView.setAdapter(adapter);
            // Nested scrolling is turned off so the outer order list handles all scrolling.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);

            // The goods row reports its order's id, which goes on as the order to open.
            adapter.setOnItemClickListener(new ShopOrderContentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int orderId) {
                    itemClickListener.onItemRootClick(orderId);
                }
            });
        }
    }


}
