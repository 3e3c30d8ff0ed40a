/*
 * Shows notification entries in a RecyclerView with a single row layout. onCreateViewHolder
 * inflates the row into MyViewHolder, and onBindViewHolder calls setData. setData fills two images
 * through Glide and five text views from the item at that position in the base adapter's list. Row
 * taps go to onItemClickLinstener, which this class does not declare and so inherits from
 * BaseAdapter.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.NotifyListModel;

import java.util.List;

public class NotifyAdapter extends BaseAdapter<NotifyListModel.DataBean> {

    public NotifyAdapter(Context mContext, List<NotifyListModel.DataBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_notify, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns MyViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_notifty_root)
        ConstraintLayout root;
        @BindView(R.id.item_notify_photo)
        ImageView photoIv;
        @BindView(R.id.item_notify_img)
        ImageView img;

        @BindView(R.id.item_notify_name)
        TextView nameTv;
        @BindView(R.id.item_notify_sign)
        TextView signTv;
        @BindView(R.id.item_notify_date)
        TextView dateTv;
        @BindView(R.id.item_notify_title)
        TextView titleTv;
        @BindView(R.id.item_notify_content)
        TextView contentTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            Glide.with(getmContext()).load(getmList().get(position).getAvatar()).into(photoIv);
            // The thumbnail and the content both come from getRelation(), so each item must carry
            // a relation object for these lines to work.
            Glide.with(getmContext()).load(getmList().get(position).getRelation().getThumb()).into(img);

            nameTv.setText(getmList().get(position).getNickname());
            signTv.setText(getmList().get(position).getBio());
            dateTv.setText(getmList().get(position).getCreate_time_text());
            // The title view shows getDescription, and the content view below shows the relation's
            // getContent.
            titleTv.setText(getmList().get(position).getDescription());
            contentTv.setText(getmList().get(position).getRelation().getContent());



            // The callback receives the position this holder was last bound at.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickLinstener.onClick(view,position);
                }
            });
        }
    }
}
