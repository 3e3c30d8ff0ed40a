/*
 * Adapter for the collection list, where the type string passed to the constructor picks one row
 * kind for the whole list: community, activity, goods or archives. getItemViewType maps that
 * string to a constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * picks the holder by its class and calls its setData. Only the community holder attaches
 * listeners, which send taps and long presses to the OnItemClick set through setOnItemClick.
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

import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.CollectionModel;
import com.cybevo.lovejinan.weight.MLImageView;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.List;

/**
 * 收藏的条目
 */
public class CollectionAdapter extends BaseAdapter<CollectionModel.DataBean.MyCollectionListBean> {

    /**
     * Fixed at construction, so every position in the list gets the same view type.
     */
    private String type;
    /**
     * These four constants are the view-type values; onCreateViewHolder and getItemViewType must
     * use the same numbers.
     */
    private final int community = 0;  // 社区
    private final int archives = 1; // 档案
    private final int activity = 2; // 活动
    private final int goods = 3; // 物资

    OnItemClick onItemClick;

    public interface OnItemClick {
        void onClick(View view, int position);
        void onLongClick(View view, int position);
    }
    public CollectionAdapter(Context context, List<CollectionModel.DataBean.MyCollectionListBean> list, String type) {
        super(context, list);
        this.type = type;
    }

    /**
     * Ignores position. "community" gives 0, "activity" 2 and "goods" 3; any other string, null
     * included, gives 1 (archives). Calling equals on the literal keeps a null type from throwing.
     */
    @Override
    public int getItemViewType(int position) {
        if ("community".equals(type)) {
            return community;
        }
        if ("activity".equals(type)) {
            return activity;
        }
        if ("goods".equals(type)) {
            return goods;
        }
        return archives;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type has its own layout: item_group for community, item_good for activity,
        // item_shop for goods, and item_news_img as the fallback.
        if (viewType == community) {
            View view = getInflater().inflate(R.layout.item_group, parent, false);
            return new CommunityViewHolder(view);
        }
        if (viewType == activity) {
            View view = getInflater().inflate(R.layout.item_good, parent, false);
            return new ActivityViewHolder(view);
        }

        if (viewType == goods) {
            View view = getInflater().inflate(R.layout.item_shop, parent, false);
            return new GoodsViewHolder(view);
        }
        //档案
        View view = getInflater().inflate(R.layout.item_news_img, parent, false);
        return new ArchivesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class; anything that is not one of the first three must be an
        // ArchivesViewHolder, which matches the fallback in onCreateViewHolder.
        if (holder instanceof CommunityViewHolder) {
            ((CommunityViewHolder) holder).setData(position);
        } else if (holder instanceof ActivityViewHolder) {
            ((ActivityViewHolder) holder).setData(position);
        } else if (holder instanceof GoodsViewHolder) {
            ((GoodsViewHolder) holder).setData(position);
        } else {
            ((ArchivesViewHolder) holder).setData(position);
        }
    }

    /**
     * Must be called before a community row is tapped, because those listeners call onItemClick
     * directly.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 社区的viewholder
     */
    class CommunityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_group_root)
        ConstraintLayout root;
        @BindView(R.id.item_group_img)
        MLImageView img;
        @BindView(R.id.item_group_title)
        TextView titleTv;
        @BindView(R.id.item_group_time)
        TextView timeTv;

        public CommunityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Listeners are set again on each bind so that the position captured in them follows the
         * row's current item.
         */
        public void setData(int position) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the tap with the position captured at bind time.
                    onItemClick.onClick(v,position);
                }
            });
            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClick.onLongClick(v,position);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * 活动的viewholder
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same ids and widget types as the item_good row used by CollectionActivityAdapter.
         */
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

        public ActivityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {

        }
    }

    /**
     * 档案的viewholder
     */
    class ArchivesViewHolder extends RecyclerView.ViewHolder {
        public ArchivesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {

        }
    }

    /**
     * 物资市场的viewholder
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the item_shop row; the root here is a LinearLayout, not a ConstraintLayout.
         */
        @BindView(R.id.item_shop_root)
        LinearLayout root;
        @BindView(R.id.item_shop_img)
        ImageView img;
        @BindView(R.id.item_shop_title)
        TextView titleTv;
        @BindView(R.id.item_shop_price)
        TextView priceTv;
        @BindView(R.id.item_shop_num)
        TextView numTv;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {

        }
    }
}
