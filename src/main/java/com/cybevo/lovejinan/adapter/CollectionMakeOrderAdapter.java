/*
 * Shows collected entries as rows with a category tag after the title, a date, an address and an
 * image, using a row layout that also has cname, type and end views. onCreateViewHolder inflates
 * item_make_order into a CommunityViewHolder, and onBindViewHolder passes the position to setData,
 * which fills that entry and hides the views it does not use. Clicks and long presses on the row
 * go with their position to the OnItemClick from setOnItemClick.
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
import com.cybevo.lovejinan.model.CollectMakeOrderModel;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class CollectionMakeOrderAdapter extends BaseAdapter<CollectMakeOrderModel.DataBean.MyCollectionListBean> {

    /**
     * Must be set through setOnItemClick before a row is touched, because the handlers call it
     * directly.
     */
    OnItemClick onItemClick;

    public CollectionMakeOrderAdapter(Context mContext, List<CollectMakeOrderModel.DataBean.MyCollectionListBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_make_order, parent, false);
        return new CommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CommunityViewHolder hd = (CommunityViewHolder) holder;

        hd.setData(position);

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder{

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
        @BindView(R.id.item_good_end)
        TextView endTv;

        public CommunityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position){

            // Unlike CollectionAdapterCopy, there is always exactly one tag here: the entry's
            // category name, taken as it is.
            List<String> mTagList = new ArrayList<>();
            mTagList.add(getmList().get(position).getCategory_name());
            tagTextView.setContentEndTag(getmList().get(position).getTitle(), mTagList,"");

            // zzdwLl, typeTv and endTv are set to GONE on every bind and nothing here shows them
            // again, so recycled rows stay consistent; timeLimitIv and addrLl keep whatever
            // visibility the layout gives them.
            zzdwLl.setVisibility(View.GONE);
            typeTv.setVisibility(View.GONE);
            // The date and address are written as the model holds them, with a fixed label in
            // front of the date only.
            timeTv.setText("时间："+getmList().get(position).getDate());
            addrTv.setText(getmList().get(position).getAddress());
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(img);
            endTv.setVisibility(View.GONE);

            // Listeners are replaced on every bind and capture this bind's position, which is what
            // onClick and onLongClick receive.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v,position);
                }
            });
            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClick.onLongClick(v,position);
                    // True consumes the long press.
                    return true;
                }
            });
        }
    }

    /**
     * Callbacks for a row tap and a row long press, each given the touched view and the item's
     * position.
     */
    public interface OnItemClick{
        void onClick(View v,int position);
        void onLongClick(View v,int position);
    }
}
