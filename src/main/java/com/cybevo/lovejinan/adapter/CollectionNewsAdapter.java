/*
 * Shows a list of collected news items in a RecyclerView. Every row is inflated from one layout,
 * and its holder reads the item at its position from the list kept by BaseAdapter. From that item
 * it fills the author, date and title, toggles the video badge and image area, and loads the image
 * with Glide. Taps on the image or the row, and long presses on the row, go with the position to
 * the one OnItemClick listener. That listener must be set through setOnItemClick before any row is
 * touched, because the handlers call it directly.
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
import com.cybevo.lovejinan.model.CollectionNewsModel;
import com.cybevo.lovejinan.weight.MLImageView;

import java.util.List;

public class CollectionNewsAdapter extends BaseAdapter<CollectionNewsModel.DataBean.MyCollectionListBean> {
    /**
     * Shared by every row and read only when a tap happens, so it may be set after rows are bound
     * but must be non-null by the first touch.
     */
    OnItemClick onItemClick;

    public CollectionNewsAdapter(Context mContext, List<CollectionNewsModel.DataBean.MyCollectionListBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_news_collect, viewGroup, false);
        return new CommunityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderm, int i) {
        // onCreateViewHolder only ever creates CommunityViewHolder, so this cast always succeeds.
        CommunityViewHolder viewHolder = (CommunityViewHolder) viewHolderm;
        viewHolder.setData(i);
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_news_collect_root)
        LinearLayout root;
        @BindView(R.id.item_news_collect_img_cl)
        ConstraintLayout imgCl;
        @BindView(R.id.item_news_collect_img)
        MLImageView img;
        @BindView(R.id.item_news_collect_video)
        ImageView videoIv;
        @BindView(R.id.item_news_collect_title)
        TextView titleTv;
        @BindView(R.id.item_news_collect_author)
        TextView authorTv;
        @BindView(R.id.item_news_collect_date)
        TextView dateTv;

        public CommunityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rewrites every view state and listener on each bind, so a recycled holder keeps nothing
         * from the item it showed before.
         */
        public void setData(int position) {
            authorTv.setText(getmList().get(position).getAuthor());
            dateTv.setText(getmList().get(position).getDatetime());
            titleTv.setText(getmList().get(position).getTitle());

            //content_type = 2 类型，是视频，显示图标
            if ("2".equals(getmList().get(position).getContent_type())) {
                videoIv.setVisibility(View.VISIBLE);
            } else {
                videoIv.setVisibility(View.GONE);
            }

            // Only an exact empty string hides the image area; a null image URL still leaves it
            // visible.
            if ("".equals(getmList().get(position).getImage())) {
                imgCl.setVisibility(View.GONE);
            } else {
                imgCl.setVisibility(View.VISIBLE);
            }


            // The load is issued even when the image area is hidden, so the image view is always
            // refreshed for the current item.
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(img);

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound, so the callback receives the
                    // index as of that bind, not any later shift in the list.
                    onItemClick.onClick(v, position);
                }
            });

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(v, position);
                }
            });

            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClick.onLongClick(v, position);
                    // Returning true consumes the long press, so no click is dispatched after it.
                    return true;
                }
            });
        }
    }

    /**
     * Replaces the single listener used by all rows, including rows already on screen, since the
     * handlers read this field at tap time.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Each callback gets the touched view and the item's index in the adapter's list.
     */
    public interface OnItemClick {
        void onClick(View view, int pos);

        void onLongClick(View view, int pos);
    }
}
