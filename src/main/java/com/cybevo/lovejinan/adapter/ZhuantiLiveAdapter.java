/*
 * Binds ZhuanTiLiveModel.DataBean entries to item_zhuanti rows in a RecyclerView.
 * onCreateViewHolder inflates a row, and MyViewHolder's constructor binds its views through
 * ButterKnife. onBindViewHolder passes the position to setData, which reads the entry from
 * BaseAdapter's list and fills the image, title and views count. Only taps on the row root reach
 * the OnItemClick listener, together with the position from bind time.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.ZhuanTiLiveModel;

import java.util.List;

public class ZhuantiLiveAdapter extends BaseAdapter<ZhuanTiLiveModel.DataBean> {

    public ZhuantiLiveAdapter(Context context, List<ZhuanTiLiveModel.DataBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_zhuanti, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    /**
     * Read when a click happens, not captured at bind time, so a listener set later still receives
     * clicks.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_zhuanti_root)
        ConstraintLayout root;
        @BindView(R.id.item_zhuanti_img)
        ImageView img;
        @BindView(R.id.item_zhuanti_title)
        TextView titleTv;
        @BindView(R.id.item_zhuanti_num)
        TextView numTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each call reads the entry at position from the shared list, so that index must exist
         * when the row is bound.
         */
        public void setData(int position) {
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(img);
            titleTv.setText(getmList().get(position).getTitle());
            numTv.setText(getmList().get(position).getViews());


            // A fresh listener replaces the old one on every bind, so a recycled holder reports
            // the position it currently shows.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }
    }
}
