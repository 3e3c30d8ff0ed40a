/*
 * Shows one card per activity order: a cover image, the order number, the title, the order time,
 * and either the organising unit or the address. Below that sits a horizontal row of status
 * buttons, drawn by a nested HuoDongOrderItemAdapter. Binding runs from onBindViewHolder into
 * ViewHolder.setData, which reads the row's DataBean from the list held by BaseAdapter. Taps on a
 * status button and taps on the card body both go to the one OnItemClickListener held here. That
 * listener is called without a null check, so it must be set before the user taps.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.HuoDongOrderModel;

import java.util.List;

public class HuoDongOrderAdapter extends BaseAdapter<HuoDongOrderModel.DataBean> {

    /**
     * Receives both status-button taps and whole-card taps. Every row shares this one listener.
     */
    OnItemClickListener itemClickListener;

    public HuoDongOrderAdapter(Context mContext, List<HuoDongOrderModel.DataBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = getInflater().inflate(R.layout.item_huodong_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.setData(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_huodong_order_root)
        ConstraintLayout root;
        @BindView(R.id.item_huodong_order_img)
        ImageView img;
        @BindView(R.id.item_huodong_order_no)
        TextView noTv;
        @BindView(R.id.item_huodong_order_title)
        TextView titleTv;
        @BindView(R.id.item_huodong_order_time)
        TextView timeTv;
        @BindView(R.id.item_huodong_order_addr)
        TextView addrTv;
        @BindView(R.id.item_huodong_rv)
        RecyclerView btnRv;

        private HuoDongOrderItemAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * position is final because both click listeners below capture it. A tap reports the
         * position the row had when it was last bound.
         */
        public void setData(final int position) {
            Glide.with(getmContext())
                    .load(getmList().get(position).getCover())
                    .into(img);
            noTv.setText("编号：" + getmList().get(position).getOrder_no());
            titleTv.setText(getmList().get(position).getTitle());
            timeTv.setText("下单时间：" + getmList().get(position).getCtime());
            // An online value of 1 shows "组织单位：" followed by getNname(). Any other value,
            // including 0, shows "地址：" followed by getAddress().
            if (1 == getmList().get(position).getOnline()) {
                addrTv.setText("组织单位：" + getmList().get(position).getNname());
            } else {
                addrTv.setText("地址：" + getmList().get(position).getAddress());
            }

            // A new layout manager and a new child adapter are built on every bind. This way a
            // recycled card never keeps the buttons of the order it showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getmContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            linearLayoutManager.setStackFromEnd(true);
            // With a reversed horizontal layout, the first status entry is drawn at the end edge
            // and later entries follow toward the start.
            linearLayoutManager.setReverseLayout(true);
            btnRv.setLayoutManager(linearLayoutManager);

            // The status list is handed straight to the child adapter. Its entries decide each
            // button's text and style, and whether a tap is forwarded.
            List<HuoDongOrderModel.DataBean.StatusArrBean> list = getmList().get(position).getStatus_arr();
            adapter = new HuoDongOrderItemAdapter(getmContext(), list);
            btnRv.setAdapter(adapter);

            adapter.setOnItemClickListener(new HuoDongOrderItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int status) {
                    // Joins this card's position to the status code the child reported. For
                    // example, tapping an enabled button with status 3 on the second card calls
                    // onItemClick(1, 3).
                    itemClickListener.onItemClick(position, status);
                }
            });

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the card body reports only the row position.
                    itemClickListener.onItemRootClick(position);
                }
            });
        }
    }

    /**
     * Implemented by the screen that owns this list. onItemClick fires only for buttons the child
     * adapter treats as enabled.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int status);

        void onItemRootClick(int position);
    }

    public HuoDongOrderAdapter.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(HuoDongOrderAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
