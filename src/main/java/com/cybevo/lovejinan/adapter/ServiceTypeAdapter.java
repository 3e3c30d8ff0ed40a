/*
 * Lists order filter categories as CheckBox rows in a RecyclerView, one item_service_type row per
 * category bean from the base adapter. Each row shows the category name and its checked flag from
 * the model. The model's checked flag is only read here, never written; a tap just passes the view
 * and position to the OnItemClick set through setOnItemClick.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.OrderFilterModel;

import java.util.List;

public class ServiceTypeAdapter extends BaseAdapter<OrderFilterModel.DataBean.CategoryBean> {
    /**
     * Receiver of checkbox taps; it is called without a null check, so it must be set before the
     * first tap.
     */
    OnItemClick onItemClick;
    public ServiceTypeAdapter(Context mContext, List<OrderFilterModel.DataBean.CategoryBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_service_type, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.service_type_ck)
        CheckBox checkBox;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            checkBox.setText(getmList().get(position).getName());
            // The checked state is set on every bind, in both directions, because a recycled
            // holder may still show the previous row's state.
            if (getmList().get(position).isChecked()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox toggles itself on tap before this runs, so what it shows may
                    // differ from the model until the row is bound again.
                    onItemClick.onClick(v, position);
                }
            });
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }
}
