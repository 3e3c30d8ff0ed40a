/*
 * Feeds a RecyclerView list in one of two modes, fixed at construction by mPoi. Each row is
 * inflated from item_make_order and filled in setData from the bean at its position: the title
 * with the category as a tag, the date, an image and an ended marker. Mode 1 also shows a review
 * status and rejection reason, while every other mode shows the address followed by a highlighted
 * distance. Tapping anywhere on the row sends the view and position to the OnItemClick listener,
 * which must be set before a tap.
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
import com.cybevo.lovejinan.model.MakeOrderListModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 约登
 * */
public class MakeOrderListAdapter extends BaseAdapter<MakeOrderListModel.DataBean> {

    public MakeOrderListAdapter(Context context, List<MakeOrderListModel.DataBean> mList) {
        super(context, mList);
    }

    /**
     * Pass mPoi 1 here for the review-status mode; the two-argument constructor leaves mPoi at 0.
     */
    public MakeOrderListAdapter(Context context, List<MakeOrderListModel.DataBean> mList,int mPoi) {
        super(context, mList);
        this.mPoi = mPoi;
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        void onClick(View view,int poi);
    }

    /**
     * 0:约登列表
     * 1：我的约登
     * */
    private int mPoi;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_make_order,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).setData(position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_good_root)ConstraintLayout root;
        @BindView(R.id.item_good_img)ImageView img;
        @BindView(R.id.item_good_time_limit)ImageView timeLimitIv;
        @BindView(R.id.item_good_addr_ll)LinearLayout addrLl;
        @BindView(R.id.item_good_addr)TextView addrTv;
        @BindView(R.id.item_good_cname_ll)LinearLayout zzdwLl;
        @BindView(R.id.item_good_cname)TextView zzdwTv;
        @BindView(R.id.item_good_title)TagTextView tagTextView;
        @BindView(R.id.item_good_time)TextView timeTv;
        @BindView(R.id.item_good_type)TextView typeTv;
        @BindView(R.id.item_good_status)TextView statusTv;
        @BindView(R.id.item_good_end)TextView endTv;
        @BindView(R.id.item_good_reason)TextView reasonTv;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void setData(int poi){
            // The category name is the only tag handed to the title view, along with the title
            // itself.
            List<String> tags = new ArrayList<>();
            tags.add(getmList().get(poi).getCategory_name());
            tagTextView.setContentEndTag(getmList().get(poi).getTitle(),tags,"");

            // Both views are hidden on every bind, and nothing here shows them again.
            zzdwLl.setVisibility(View.GONE);
            typeTv.setVisibility(View.GONE);
            timeTv.setText("时间："+getmList().get(poi).getDate());
            // mPoi is compared with 1 only, so any other value, including the default 0, takes the
            // address-and-distance branch.
            if(1 == mPoi){
                statusTv.setVisibility(View.VISIBLE);
                reasonTv.setVisibility(View.VISIBLE);
                addrTv.setText(getmList().get(poi).getAddress());
                // verify_status -1 shows the rejection reason with a gray badge, 1 hides it with a
                // green badge, and every other value, such as 0, hides it with a yellow badge.
                // This branch decides the reason's final visibility.
                int status = getmList().get(poi).getVerify_status();
                if(-1 == status){
                    // 未通过
                    reasonTv.setVisibility(View.VISIBLE);
                    statusTv.setBackground(getmContext().getResources().getDrawable(R.drawable.shape_radio45_graybbb));
                }else if(1 == status){
                    // 已通过
                    reasonTv.setVisibility(View.GONE);
                    statusTv.setBackground(getmContext().getResources().getDrawable(R.drawable.shape_radio45_green));
                }else{
                    // 待审核
                    reasonTv.setVisibility(View.GONE);
                    statusTv.setBackground(getmContext().getResources().getDrawable(R.drawable.shape_radio45_yellow));
                }
                statusTv.setText(getmList().get(poi).getVerify_status_text());
                // The span runs from 0 to 6, the length of the six-character label prefix, so only
                // the label takes the themeTv color.
                String content = "未通过原因："+getmList().get(poi).getRemark();
                reasonTv.setText(CustomUtils.setColorSpan(content,getmContext().getResources().getColor(R.color.themeTv),0,6));
            }else{
                statusTv.setVisibility(View.GONE);
                reasonTv.setVisibility(View.GONE);
                // start skips the address plus the space and bar. For address abc and distance
                // 2km, content is "abc | 2km", start is 5 and end is 9, so the span colors " 2km"
                // in yellow_tv.
                String content = getmList().get(poi).getAddress()+" | "+getmList().get(poi).getDistance();
                int start = getmList().get(poi).getAddress().length()+2;
                int end = content.length();
                addrTv.setText(CustomUtils.setColorSpan(content,getmContext().getResources().getColor(R.color.yellow_tv),start,end));
            }


            Glide.with(getmContext()).load(getmList().get(poi).getImg()).into(img);

            // Visibility is set in both branches because holders are recycled; a marker shown for
            // an earlier item would otherwise stay on this one.
            if(1 == getmList().get(poi).getIs_end()){
                endTv.setVisibility(View.VISIBLE);
            }else{
                endTv.setVisibility(View.GONE);
            }

            // The status text is set even while endTv is hidden.
            endTv.setText(getmList().get(poi).getStatus_text());

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,poi);
                }
            });
        }
    }
}
