/*
 * Feeds a RecyclerView list of comments. Each row is inflated from item_make_order_comments and
 * filled from the comment bean at its position, showing the author's avatar and nickname, the
 * creation time, the text and a star rating. Rows and data come from BaseAdapter through
 * getInflater, getmList and getmContext. Tapping an avatar passes the tapped view and row position
 * to the OnItemClick listener, which must be set with setOnItemClick before any tap.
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
import com.cybevo.lovejinan.weight.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

/**
 * 爱好者约登评论
 * */
public class MakeOrderCommentsAdapter extends BaseAdapter<MakeOrderDetailsModel.DataBean.SpotCommentBean> {

    public MakeOrderCommentsAdapter(Context context, List<MakeOrderDetailsModel.DataBean.SpotCommentBean> mList) {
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
        // Passing false keeps the row out of parent so RecyclerView can attach it itself, while
        // the parent's layout params still apply.
        View view = getInflater().inflate(R.layout.item_make_order_comments,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).setData(position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_comments_content)TextView contentTv;
        @BindView(R.id.item_users_root)ConstraintLayout root;
        @BindView(R.id.item_comments_iv) RoundImageView img;
        @BindView(R.id.item_comments_name)TextView nameTv;
        @BindView(R.id.item_comments_date)TextView dateTv;
        @BindView(R.id.rating_bar)MyRatingBar ratingBar;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, and setData relies on
            // them being set here.
            ButterKnife.bind(this,itemView);
        }

        public void setData(int poi){
            Glide.with(getmContext()).load(getmList().get(poi).getUser().getAvatar()).into(img);
            nameTv.setText(getmList().get(poi).getUser().getNickname());
            dateTv.setText(getmList().get(poi).getCreate_time());

            contentTv.setText(getmList().get(poi).getContent());

            ratingBar.setStar(getmList().get(poi).getTotal_star());
            // A new listener replaces the old one on every bind, so a recycled holder reports the
            // position it was last bound to.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,poi);
                }
            });
        }
    }
}
