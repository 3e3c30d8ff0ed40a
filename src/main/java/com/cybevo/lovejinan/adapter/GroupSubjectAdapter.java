/*
 * Shows GroupSubjectModel.DataBean items as cards. onCreateViewHolder inflates item_group_subject,
 * and ButterKnife fills the holder's view fields. onBindViewHolder hands the row position to
 * MyViewHolder.setData, which reads that position's bean from the base-class list and fills every
 * view. Taps on the cover image or the card root are reported, with the bound position, to the
 * single OnItemClick set through setOnItemClick. That listener must be set before any row is
 * tapped, since the handlers call it without a check.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.GroupSubjectModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class GroupSubjectAdapter extends BaseAdapter<GroupSubjectModel.DataBean> {
    public GroupSubjectAdapter(Context mContext, List<GroupSubjectModel.DataBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_group_subject, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        h.setData(position);
    }

    /**
     * One listener is shared by every row. The handlers read this field when they fire, so
     * replacing it affects later taps even on rows already bound.
     */
    GroupSubjectAdapter.OnItemClick onItemClick;

    public void setOnItemClick(GroupSubjectAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View v, int position);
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
        @BindView(R.id.item_good_j_num)
        TextView jnumTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every visibility is set in both branches because holders are reused across positions;
         * dropping a branch would keep whatever state the previous item left. position is final so
         * the click handlers can capture the index from this bind.
         */
        public void setData(final int position) {
            List<String> talks = new ArrayList<>();
            talks.add(getmList().get(position).getCname());
            tagTextView.setContentEndTag(getmList().get(position).getTitle(), talks, getmList().get(position).getScore_text());
            timeTv.setText("时间："+getmList().get(position).getStart_date_text()+"至"+getmList().get(position).getEnd_date_text());
            jnumTv.setText("参与人次："+getmList().get(position).getAll_num());
            zzdwTv.setText("组织单位："+getmList().get(position).getShop_name());
            String addr = getmList().get(position).getAddress()+" | "+ getmList().get(position).getDistance()+"Km";
            // The coloured range starts two characters after the address, at the space after "|",
            // and runs to the end. For address "Lixia" and distance 1.2, addr is "Lixia | 1.2Km",
            // startAddr 7 and endAddr 13, so " 1.2Km" is the range handed to
            // CustomUtils.setColorSpan with yellow_tv.
            int startAddr=getmList().get(position).getAddress().length()+2;
            int endAddr =addr.length();
            addrTv.setText(CustomUtils.setColorSpan(addr,getmContext().getResources().getColor(R.color.yellow_tv),startAddr,endAddr));
            typeTv.setText(getmList().get(position).getWname());
            // Only getOnline() == 1 counts as online: the address line is hidden and the
            // organising unit is shown. Any other value does the reverse.
            if (1 == getmList().get(position).getOnline()) {
                //线上
                addrLl.setVisibility(View.GONE);
                zzdwLl.setVisibility(View.VISIBLE);
            } else {
                //线下
                addrLl.setVisibility(View.VISIBLE);
                zzdwLl.setVisibility(View.GONE);
            }
            Glide.with(getmContext()).load(getmList().get(position).getCover()).into(img);
            if (1 == getmList().get(position).getIs_pass()) {
                //有时间限制
                timeLimitIv.setVisibility(View.VISIBLE);
            } else {
                // Any value other than 1 hides the badge, which clears one left over from a reused
                // holder.
                timeLimitIv.setVisibility(View.GONE);
            }
            // The cover and the whole card report the same position, so the listener can tell them
            // apart only by the View it receives.
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v, position);
                }
            });
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v, position);
                }
            });

        }
    }
}
