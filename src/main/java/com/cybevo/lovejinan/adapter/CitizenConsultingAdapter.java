package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.CitizenConsultingModel;

import java.util.List;

/**
 * Public citizen consultations, one title per row; a tap reports the row position.
 */
public class CitizenConsultingAdapter extends BaseAdapter<CitizenConsultingModel.DataBean> {

    OnItemClick onItemClick;

    public CitizenConsultingAdapter(Context mContext, List<CitizenConsultingModel.DataBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_citizen_consulting, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_consulting_root)
        LinearLayout root;
        @BindView(R.id.item_consulting_title)
        TextView titleTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            titleTv.setText(getmList().get(position).getTitle());
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }
    }
}
