/*
 * Shows ZhuantiHuodongModel list entries in a RecyclerView, one item_group_subject row per entry.
 * onCreateViewHolder inflates the row, and MyViewHolder's constructor fills its fields through
 * ButterKnife. onBindViewHolder then hands the position to setData, which reads the entry from the
 * list held by BaseAdapter and sets text, image and visibility. Taps on the image or on the whole
 * row go to the listener given to setOnItemClick, together with the position.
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
import com.cybevo.lovejinan.model.ZhuantiHuodongModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.TLog;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiHuodongAdapter extends BaseAdapter<ZhuantiHuodongModel.DataBean.ListBean> {

    public ZhuantiHuodongAdapter(Context context, List<ZhuantiHuodongModel.DataBean.ListBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getInflater().inflate(R.layout.item_group_subject, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).setData(position);
    }

    /**
     * Set only through setOnItemClick and read when a click fires rather than at bind time, so it
     * can be set after rows are already bound.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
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
         * Every value is fetched again through getmList().get(position), so the list must still
         * hold that index when the row is bound.
         */
        public void setData(int position) {
            // The getCname value becomes the only tag passed to the title view, together with the
            // title and the score text.
            List<String> list = new ArrayList<>();
            list.add(getmList().get(position).getCname());
            tagTextView.setContentEndTag(getmList().get(position).getTitle(), list, getmList().get(position).getScore_text());

            // Builds text of the form "时间：<start>至<end>" from the two preformatted date strings.
            timeTv.setText("时间：" + getmList().get(position).getStart_date_text() + "至" + getmList().get(position).getEnd_date_text());

            jnumTv.setText("参与人次：" + getmList().get(position).getAll_num());

            zzdwTv.setText("组织单位：" + getmList().get(position).getShop_name());

            // Colour the distance part that follows the address
            String addr = getmList().get(position).getAddress() + " | " + getmList().get(position).getDistance() + "Km";
            // Adding 2 to the address length puts the span start on the space after the bar. For
            // address "ABC" and distance 1.2, addr is "ABC | 1.2Km" (11 chars), st is 5 and end is
            // 11, so " 1.2Km" is coloured yellow_tv. getAddress must not return null, because its
            // length is read.
            int st = getmList().get(position).getAddress().length() + 2;
            int end = addr.length();
            addrTv.setText(CustomUtils.setColorSpan(addr, getmContext().getResources().getColor(R.color.yellow_tv), st, end));


            typeTv.setText(getmList().get(position).getWname());
            // When getOnline is 1, the organising-unit line shows and the address line hides; any
            // other value does the reverse. Both branches set visibility explicitly because
            // holders are recycled and would otherwise keep the previous row's state.
            if (1 == getmList().get(position).getOnline()) {
                addrLl.setVisibility(View.GONE);
                zzdwLl.setVisibility(View.VISIBLE);
            } else {
                addrLl.setVisibility(View.VISIBLE);
                zzdwLl.setVisibility(View.GONE);
            }

            // Logs the cover value through TLog's error level on every bind.
            TLog.error("******" + getmList().get(position).getCover());

            Glide.with(getmContext()).load(getmList().get(position).getCover()).into(img);
            // Only getIs_pass equal to 1 shows the timeLimitIv badge. It is hidden again otherwise
            // so a recycled row does not keep a stale badge.
            if (1 == getmList().get(position).getIs_pass()) {
                timeLimitIv.setVisibility(View.VISIBLE);
            } else {
                timeLimitIv.setVisibility(View.GONE);
            }

            // These listeners capture the position from bind time. Each rebind of a recycled
            // holder replaces them, so the position they report stays current.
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
