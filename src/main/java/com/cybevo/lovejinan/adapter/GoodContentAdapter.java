/*
 * Renders a list of GoodModel.DataBean.ListBean entries as cards with a cover image, tagged title,
 * date range and type, plus either an address with distance or an organizing unit.
 * onCreateViewHolder inflates item_good, and ButterKnife fills the holder's fields.
 * onBindViewHolder passes the position to MyViewHolder.setData, which reads every value from the
 * base class's getmList at that position. Taps on the cover image or anywhere on the card root
 * both go to the same OnItemClick with the bound position, so the listener must be set through
 * setOnItemClick before the list can be tapped.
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
import com.cybevo.lovejinan.model.GoodModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class GoodContentAdapter extends BaseAdapter<GoodModel.DataBean.ListBean> {


    public GoodContentAdapter(Context context, List<GoodModel.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_good, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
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

        public void setData(int position) {
            // A one-element list holding cname, handed to the title view together with the title
            // and the score text.
            List<String> list = new ArrayList<>();
            list.add(getmList().get(position).getCname());

            timeTv.setText("时间：" + getmList().get(position).getStart_date() + "至" + getmList().get(position).getEnd_date());
            zzdwTv.setText("组织单位：" + getmList().get(position).getNname());
            typeTv.setText(getmList().get(position).getWname());
            tagTextView.setContentEndTag(getmList().get(position).getTitle(), list, getmList().get(position).getScore_text());

            int online = getmList().get(position).getOnline();
            // An is_vote of 1 hides both the address row and the organizer row regardless of
            // online; otherwise online decides which single row shows.
            if (1 == getmList().get(position).getIs_vote()) {
                addrLl.setVisibility(View.GONE);
                zzdwLl.setVisibility(View.GONE);
            } else {
                if (1 == online) {
                    addrLl.setVisibility(View.GONE);
                    zzdwLl.setVisibility(View.VISIBLE);
                } else {
                    // Builds "address | distanceKm" and colors from index address length + 2 to
                    // the end. For address "ABC" and distance 1.5, the text is "ABC | 1.5Km" (11
                    // chars) and the span runs from 5 to 11, the part just past the bar.
                    String China = getmList().get(position).getAddress() + " | " + getmList().get(position).getDistance() + "Km";
                    int China_start = getmList().get(position).getAddress().length();

                    addrTv.setText(CustomUtils.setColorSpan(China, getmContext().getResources().getColor(R.color.yellow_tv), China_start + 2, China.length()));
                    addrLl.setVisibility(View.VISIBLE);
                    zzdwLl.setVisibility(View.GONE);
                }
            }

            Glide.with(getmContext()).load(getmList().get(position).getCover()).into(img);

            // An is_pass of 1 shows the time-limit badge. The else branch hides it again, so a
            // recycled holder does not keep a badge from an earlier row.
            if (1 == getmList().get(position).getIs_pass()) {
                timeLimitIv.setVisibility(View.VISIBLE);
            } else {
                timeLimitIv.setVisibility(View.GONE);
            }

            // Both listeners call onItemClick with the same view-and-position signature, so the
            // receiver can tell the image from the card by the view passed.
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


    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
