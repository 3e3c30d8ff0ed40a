/*
 * Feeds a RecyclerView list of users. Each row, inflated from item_make_order_users, shows the
 * avatar, nickname and bio of the user nested in the bean at its position. Tapping the avatar
 * passes the view and position to the OnItemClick listener set through setOnItemClick; the rest of
 * the row has no listener here.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.MakeOrderDetailsModel;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.weight.RoundImageView;

import java.util.List;

/**
 * 约登用户列表
 * */
public class MakeOrderUsersAdapter extends BaseAdapter<MakeOrderDetailsModel.DataBean.SpotUserBean> {

    public MakeOrderUsersAdapter(Context context, List<MakeOrderDetailsModel.DataBean.SpotUserBean> mList) {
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
        View view = getInflater().inflate(R.layout.item_make_order_users,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).setData(position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_usres_name)TextView nameTv;
        @BindView(R.id.item_users_root)ConstraintLayout root;
        @BindView(R.id.item_usres_sign)TextView signTv;
        @BindView(R.id.item_usres_iv) RoundImageView img;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(int poi){

            // Logs the nickname through TLog.error on every bind, so scrolling writes one log line
            // per row shown.
            TLog.error("----------"+getmList().get(poi).getUser().getNickname());
            // Glide loads the avatar into img off the main thread, so the image may appear after
            // the text fields below are already set.
            Glide.with(getmContext()).load(getmList().get(poi).getUser().getAvatar()).into(img);
            nameTv.setText(getmList().get(poi).getUser().getNickname());
            signTv.setText(getmList().get(poi).getUser().getBio());

            // Each bind installs a fresh listener that captures poi, so the callback gets the
            // position this holder was last bound to.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,poi);
                }
            });
        }
    }
}
