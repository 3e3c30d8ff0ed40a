/*
 * Shows activity cards from EarnScoreModel.DataBean.ListBean entries in the item_good layout.
 * onCreateViewHolder inflates the row and MyViewHolder binds its views through ButterKnife.
 * onBindViewHolder passes the position to setData, which fills title tags, date range, organiser,
 * coloured distance and type, switches rows by the online and is_pass flags and loads the cover.
 * Cover and card taps go to the listener from setOnItemClick.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.EarnScoreModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class FGEarnScoreAdapter extends BaseAdapter<EarnScoreModel.DataBean.ListBean> {

    /**
     * Has to be set before the user taps a card, because both click handlers call it without
     * checking for null.
     */
    OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(View view, int position);
    }

    public FGEarnScoreAdapter(Context mContext, List<EarnScoreModel.DataBean.ListBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, and attachToRoot false leaves attaching the view
        // to the RecyclerView.
        View view = getInflater().inflate(R.layout.item_good, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_good_root)
        ConstraintLayout root;
        @BindView(R.id.item_good_img)
        ImageView img;
        @BindView(R.id.item_good_time_limit)
        ImageView timeLimitIv;
        @BindView(R.id.item_good_addr_ll)
        LinearLayout addrLl;
        @BindView(R.id.item_good_addr)
        TextView addrTv;
        @BindView(R.id.item_good_cname_ll)
        LinearLayout zzdwLl;
        @BindView(R.id.item_good_cname)
        TextView zzdwTv;
        @BindView(R.id.item_good_title)
        TagTextView tagTextView;
        @BindView(R.id.item_good_time)
        TextView timeTv;
        @BindView(R.id.item_good_type)
        TextView typeTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets every view on each bind, including both sides of each visibility switch, so values
         * from an earlier item on a recycled holder never remain.
         */
        public void setData(int position) {
            List<String> mCnameList = new ArrayList<>();
            // The cname becomes the only tag passed to setContentEndTag with the title and the
            // score text.
            mCnameList.add(getmList().get(position).getCname());
            tagTextView.setContentEndTag(getmList().get(position).getTitle(), mCnameList, getmList().get(position).getScore_text());
            timeTv.setText("时间：" + getmList().get(position).getStart_date() + "至" + getmList().get(position).getEnd_date());
            zzdwTv.setText("组织单位：" + getmList().get(position).getNname());
            String jl = getmList().get(position).getAddress() + " | " + getmList().get(position).getDistance() + "Km";
            // For address "Lixia" and distance 3.2, jl is "Lixia | 3.2Km", start is 7 and end is
            // 13, which marks " 3.2Km" for the yellow colour; the address must be non-null for
            // length().
            int start = getmList().get(position).getAddress().length() + 2;
            int end = jl.length();

            addrTv.setText(CustomUtils.setColorSpan(jl, getmContext().getResources().getColor(R.color.yellow_tv), start, end));
            typeTv.setText(getmList().get(position).getWname());
            // online == 1 hides the address row and shows the organiser row; other values do the
            // reverse.
            if (1 == getmList().get(position).getOnline()) {
                addrLl.setVisibility(View.GONE);
                zzdwLl.setVisibility(View.VISIBLE);
            } else {
                addrLl.setVisibility(View.VISIBLE);
                zzdwLl.setVisibility(View.GONE);
            }
            // Unlike the main-screen adapter, the cover loads with no transformation, so it keeps
            // the scaling set for the ImageView in the layout.
            Glide.with(getmContext()).load(getmList().get(position).getCover()).into(img);

            // The time-limit badge shows only when is_pass is 1.
            if (1 == getmList().get(position).getIs_pass()) {
                timeLimitIv.setVisibility(View.VISIBLE);
            } else {
                timeLimitIv.setVisibility(View.GONE);
            }
            // The handler captures the position from this bind, and the next bind replaces it, so
            // it reports the most recently bound position.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }
    }
}
