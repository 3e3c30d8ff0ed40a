/*
 * Draws the status buttons inside one activity-order card, one TextView per StatusArrBean.
 * getIs_click() decides how each button looks and acts. A value of 1 gives the theme background
 * with white text and forwards taps. Any other value gives a gray background with gray text and
 * ignores taps. The parent HuoDongOrderAdapter creates a new instance on every bind and installs
 * the listener that turns the forwarded status code into an order-level event.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.HuoDongOrderModel;

import java.util.List;

public class HuoDongOrderItemAdapter extends BaseAdapter<HuoDongOrderModel.DataBean.StatusArrBean> {

    /**
     * Set by the parent adapter right after construction. It must be present before an enabled
     * button is tapped, since it is called without a null check.
     */
    OnItemClickListener itemClickListener;

    public HuoDongOrderItemAdapter(Context mContext, List<HuoDongOrderModel.DataBean.StatusArrBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_huodong_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.setData(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_huodong_item_tv)
        TextView tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            tv.setText(getmList().get(position).getTxt());
            // Both branches set the background and the text colour because holders are recycled.
            // If only the enabled style were set, a button reused for a disabled entry would keep
            // the theme look.
            if (1 == getmList().get(position).getIs_click()) {
                tv.setBackground(getmContext().getResources().getDrawable(R.drawable.shape_radio5_theme));
                tv.setTextColor(getmContext().getResources().getColor(R.color.white));
            } else {
                tv.setBackground(getmContext().getResources().getDrawable(R.drawable.shape_radio3_gray));
                tv.setTextColor(getmContext().getResources().getColor(R.color.main_tv9));
            }

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read again from the list at tap time, so the entry's current
                    // value at this position decides whether the tap passes, not the styling
                    // applied at bind.
                    if (1 == getmList().get(position).getIs_click()) {
                        // Only the status code is passed up; the parent adds which card the button
                        // belongs to.
                        itemClickListener.onItemClick(getmList().get(position).getStatus());
                    }
                }
            });


        }

    }

    public interface OnItemClickListener {
        void onItemClick(int status);
    }

    public HuoDongOrderItemAdapter.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(HuoDongOrderItemAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
