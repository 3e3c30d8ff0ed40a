/*
 * Shows a list of users as rows with avatar, nickname, bio and a follow checkbox, using a
 * RecyclerView adapter over the base class's list of FocusOrFansModel.DataBean entries.
 * onCreateViewHolder inflates item_focus_list, and ButterKnife binds the holder's views.
 * onBindViewHolder hands the position to MyViewHolder.setData, which reads that entry from
 * getmList each time it needs a field. Taps on the avatar open HomePageActivity for that user.
 * Taps on the checkbox go to the OnItemClick set by setOnItemClick, which must be registered
 * before any checkbox tap.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.MyApplication;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.FocusOrFansModel;
import com.cybevo.lovejinan.ui.homepage.HomePageActivity;

import java.util.List;

public class FocusListAdapter extends BaseAdapter<FocusOrFansModel.DataBean> {

    public FocusListAdapter(Context context, List<FocusOrFansModel.DataBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_focus_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_focus_photo)
        ImageView photoIv;

        @BindView(R.id.item_focus_name)
        TextView nameTv;

        @BindView(R.id.item_focus_bio)
        TextView bioTv;

        @BindView(R.id.item_focus_cbx)
        CheckBox cbx;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            Glide.with(getmContext()).load(getmList().get(position).getAvatar()).into(photoIv);
            nameTv.setText(getmList().get(position).getNickname());
            bioTv.setText(getmList().get(position).getBio());

            // The checkbox is hidden on the row of the logged-in user, so nobody sees a follow
            // control on their own entry.
            if (MyApplication.getInstance().getLoginUid() == getmList().get(position).getUser_id()) {
                cbx.setVisibility(View.GONE);
            } else {
                cbx.setVisibility(View.VISIBLE);
                // A follow_status of 1 shows the box unchecked with the text 已关注 (followed). Any
                // other value shows it checked with 关注 (follow), so the checked state is the
                // opposite of the follow status.
                if (1 == getmList().get(position).getFollow_status()) {
                    cbx.setChecked(false);
                    cbx.setText("已关注");
                } else {
                    cbx.setChecked(true);
                    cbx.setText("关注");
                }
            }

            // The listeners capture the position given to setData, so each click reports the row
            // as it was when last bound.
            photoIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getmContext().startActivity(new Intent(getmContext(), HomePageActivity.class).putExtra("uid", getmList().get(position).getUser_id()));
                }
            });

            cbx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
