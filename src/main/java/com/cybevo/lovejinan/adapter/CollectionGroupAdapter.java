/*
 * Shows collected groups as rows with a title, a join time and an image. onCreateViewHolder
 * inflates item_group into a CommunityViewHolder, which binds its views, and onBindViewHolder
 * passes the position to setData to fill the row from that entry. Clicks and long presses on the
 * row are forwarded with the position to the OnItemClick registered through setOnItemClick.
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
import com.cybevo.lovejinan.model.CollectionGroupModel;
import com.cybevo.lovejinan.weight.MLImageView;

import java.util.List;

public class CollectionGroupAdapter extends BaseAdapter<CollectionGroupModel.DataBean.MyCollectionListBean> {

    /**
     * Read by the row handlers at touch time, so it must be set before any row is tapped.
     */
    OnItemClick onItemClick;

    public CollectionGroupAdapter(Context mContext, List<CollectionGroupModel.DataBean.MyCollectionListBean> mList) {
        super(mContext, mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_group, parent, false);
        return new CommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast matches because CommunityViewHolder is the only holder type this adapter
        // creates.
        CommunityViewHolder hd = (CommunityViewHolder) holder;

        hd.setData(position);

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick{
        void onClick(View v,int position);
        void onLongClick(View v,int position);
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_group_root)
        ConstraintLayout root;
        @BindView(R.id.item_group_img)
        MLImageView img;
        @BindView(R.id.item_group_title)
        TextView titleTv;
        @BindView(R.id.item_group_time)
        TextView timeTv;

        public CommunityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position){

            titleTv.setText(getmList().get(position).getTitle());
            // The label and createtime are joined by plain concatenation, so the value is shown
            // exactly as the model holds it, with no date formatting.
            timeTv.setText("入驻时间："+getmList().get(position).getCreatetime());
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(img);

            // Each bind installs new listeners that capture this bind's position, replacing the
            // ones left from the holder's previous item.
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
                    // The long press is consumed, so the click handler does not also fire.
                    return true;
                }
            });
        }
    }
}
