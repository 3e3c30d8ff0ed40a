/*
 * Feeds a RecyclerView list of records. Each row, inflated from item_mountain_record, shows the
 * image and title of the mountain nested in the bean at its position, plus the record's own
 * creation time. The image and the whole row report taps to the same OnItemClick listener with the
 * tapped view and position, so the listener can tell them apart only by the view argument.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.MountainRecordModel;

import java.util.List;

/**
 * 登山记录
 * */
public class MountainRecordAdapter extends BaseAdapter<MountainRecordModel.DataBean> {

    public MountainRecordAdapter(Context context, List<MountainRecordModel.DataBean> mList) {
        super(context, mList);
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        void onClick(View view,int poi);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_mountain_record,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).setData(position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_mountain_record_root)LinearLayout root;
        @BindView(R.id.item_mountain_record_img)ImageView iv;
        @BindView(R.id.item_mountain_record_title)TextView titleTv;
        @BindView(R.id.item_mountain_record_date)TextView dateTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(int poi){

            // getMountain must return an object for both the image and title lookups, while the
            // date comes from the record itself.
            Glide.with(getmContext()).load(getmList().get(poi).getMountain().getImage()).into(iv);
            titleTv.setText(getmList().get(poi).getMountain().getTitle());
            dateTv.setText(getmList().get(poi).getCreate_time());

            // Because iv gets its own listener, a tap on the image is handled here and reported
            // with iv as the view, not through the row listener.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,poi);
                }
            });
            // Rebound on each setData, so the captured poi matches the item this holder last
            // displayed.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,poi);
                }
            });
        }
    }
}
