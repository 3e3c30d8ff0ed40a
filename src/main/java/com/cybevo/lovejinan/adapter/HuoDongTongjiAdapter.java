/*
 * Lists activity statistics entries. Each row shows an image loaded by Glide and two lines of text
 * taken from getTime() and getText(). The data comes from the list kept by BaseAdapter, and a tap
 * on a whole row goes to an optional OnItemClick callback.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.HuoDongTongjiModel;

import java.util.List;

public class HuoDongTongjiAdapter extends BaseAdapter<HuoDongTongjiModel.DataBean> {


    /**
     * Optional; rows tapped while this is null do nothing.
     */
    OnItemClick onItemClick;

    public HuoDongTongjiAdapter(Context mContext, List<HuoDongTongjiModel.DataBean> mList) {
        super(mContext, mList);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_homepage_hd_tongji, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setData(position);
        // A new listener is attached on every bind and replaces the one left from the holder's
        // previous use.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // getAdapterPosition is read at tap time, so it reflects inserts or removals
                    // made after binding. It returns RecyclerView.NO_POSITION (-1) while the item
                    // is being removed or the data is being updated.
                    onItemClick.onClick(v, myViewHolder.getAdapterPosition());
                }
            }
        });


    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        public void onClick(View view, int position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hd_tongji_img)
        ImageView img;
        @BindView(R.id.hd_tongji_tv1)
        TextView tv1;
        @BindView(R.id.hd_tongji_tv2)
        TextView tv2;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setData(int position) {
            // Because Glide loads into the same ImageView, a new load cancels any earlier request
            // for this recycled holder. This keeps a late image from an old row off the view.
            Glide.with(getmContext())
                    .load(getmList().get(position).getImg())
                    .into(img);
            tv1.setText(getmList().get(position).getTime());
            tv2.setText(getmList().get(position).getText());
        }
    }
}
