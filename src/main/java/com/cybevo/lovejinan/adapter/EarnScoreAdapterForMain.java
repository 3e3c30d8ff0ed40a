/*
 * Shows activity cards on the main screen from EarnScoreModelForMain.DataBean entries in the
 * item_good layout. onCreateViewHolder inflates the row and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder delegates to setData, which fills title with tags, date range,
 * organiser, address with a coloured distance and type, switches rows by the online flag, loads
 * the cover with rounded corners and wires click handlers. Taps on the cover or the whole card are
 * forwarded to the listener set through setOnItemClick.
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.EarnScoreModelForMain;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.RoundedCornersTransformation;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class EarnScoreAdapterForMain extends BaseAdapter<EarnScoreModelForMain.DataBean> {

    /**
     * Must be set through setOnItemClick before any card is tapped, because the click handlers
     * call it with no null check.
     */
    OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(View view, int position);
    }

    public EarnScoreAdapterForMain(Context mContext, List<EarnScoreModelForMain.DataBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the view itself while the parent's
        // layout params still apply.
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
         * Every view is set on each bind, including both branches of each visibility switch,
         * because a recycled holder keeps whatever the previous item left in it.
         */
        public void setData(int position) {
            // A list with a single element, the cname, is passed as the tag list that
            // setContentEndTag shows with the title and the score text.
            List<String> mCnameList = new ArrayList<>();
            mCnameList.add(getmList().get(position).getCname());
            tagTextView.setContentEndTag(getmList().get(position).getTitle(), mCnameList, getmList().get(position).getScore_text());
            // Reads as 时间：start至end, built from the entry's two date fields.
            timeTv.setText("时间：" + getmList().get(position).getStart_date() + "至" + getmList().get(position).getEnd_date());
            zzdwTv.setText("组织单位：" + getmList().get(position).getNname());
            // Worked example: address "Lixia" and distance 3.2 give "Lixia | 3.2Km" (13 chars),
            // start = 5 + 2 = 7 and end = 13, so the coloured range is " 3.2Km" after the bar.
            String jl = getmList().get(position).getAddress() + " | " + getmList().get(position).getDistance() + "Km";
            // The address must be non-null here, because length() is called on it.
            int start = getmList().get(position).getAddress().length() + 2;
            int end = jl.length();

            addrTv.setText(CustomUtils.setColorSpan(jl, getmContext().getResources().getColor(R.color.yellow_tv), start, end));
            typeTv.setText(getmList().get(position).getWname());
            // online == 1 shows the organiser row and hides the address row; any other value does
            // the reverse.
            if (1 == getmList().get(position).getOnline()) {
                addrLl.setVisibility(View.GONE);
                zzdwLl.setVisibility(View.VISIBLE);
            } else {
                addrLl.setVisibility(View.VISIBLE);
                zzdwLl.setVisibility(View.GONE);
            }
            // Rounds all four corners by 5 dp converted to pixels, with zero margin.
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(CustomUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
            RoundedCornersTransformation roundedCornersTransformation1 = new RoundedCornersTransformation(20, 0,
                    RoundedCornersTransformation.CornerType.TOP_RIGHT);
            // Glide applies MultiTransformation in order, so the image is scaled to fit first and
            // the corners are rounded on the scaled bitmap.
            MultiTransformation multiTransformation = new MultiTransformation(new FitCenter(), roundedCornersTransformation);
            Glide.with(getmContext()).load(getmList().get(position).getCover()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(img);

            // is_pass == 1 shows the time-limit badge; any other value hides it.
            if (1 == getmList().get(position).getIs_pass()) {
                timeLimitIv.setVisibility(View.VISIBLE);
            } else {
                timeLimitIv.setVisibility(View.GONE);
            }
            // Each bind replaces the listener, so a recycled holder reports the position it was
            // last bound to, not the position it was created at.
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
