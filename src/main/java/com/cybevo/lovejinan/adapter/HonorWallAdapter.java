package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.HonorWallModel;

import java.util.List;

/**
 * Medals on the honour wall: image over name; a tap reports the medal's position.
 */
public class HonorWallAdapter extends BaseAdapter<HonorWallModel.DataBean.ListBean> {

    OnItemClickListener itemClickListener;

    public HonorWallAdapter(Context mContext, List<HonorWallModel.DataBean.ListBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_honor_wall, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_honor_wall_root)
        LinearLayout root;
        @BindView(R.id.item_honor_wall_img)
        ImageView img;
        @BindView(R.id.item_honor_wall_name)
        TextView nameTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            nameTv.setText(getmList().get(position).getName());
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(img);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }
}
