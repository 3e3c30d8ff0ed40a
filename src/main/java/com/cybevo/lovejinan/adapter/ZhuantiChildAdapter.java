/*
 * Lists the items of one channel, choosing per item between an image row and a video row by its
 * content type. getItemViewType decides the type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hands the position to that holder's setData, which reads the item from the
 * list kept by BaseAdapter. Taps on a row are forwarded with the row's position to the single
 * OnItemClick listener, which setOnItemClick must have set before any tap.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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
import com.cybevo.lovejinan.model.ZhuantiDetailsModel;
import com.cybevo.lovejinan.weight.MLImageView;
import com.cybevo.lovejinan.weight.RoundImageView;

import java.util.List;

public class ZhuantiChildAdapter extends BaseAdapter<ZhuantiDetailsModel.DataBean.ListBeanX.ListBean> {
    /**
     * The two view type codes returned by getItemViewType; onCreateViewHolder tests only for
     * ItemTypeOne, so any other value yields a video row.
     */
    private final int ItemTypeOne = 0;
    private final int ItemTypeTwo = 1;

    public ZhuantiChildAdapter(Context mContext, List<ZhuantiDetailsModel.DataBean.ListBeanX.ListBean> mList) {
        super(mContext, mList);
    }

    //视频条目使用视频布局，其他使用图片布局
    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal means a null content type simply counts as an image row.
        // Example: an item of type "cms_addonvideo" gives 1 and the video layout, anything else
        // gives 0 and the image layout.
        if ("cms_addonvideo".equals(getmList().get(position).getContent_type())) {
            return ItemTypeTwo;
        } else {
            return ItemTypeOne;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemTypeOne) {
            View view = getInflater().inflate(R.layout.item_zhuanti_details_child_img, parent, false);
            return new MyImageHolder(view);
        } else {
            View view = getInflater().inflate(R.layout.item_zhuanti_details_child_video, parent, false);
            return new MyVideoHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed when the view type was chosen, decides which setData runs;
        // every holder that is not an image holder is cast to MyVideoHolder.
        if (holder instanceof MyImageHolder) {
            MyImageHolder myImageHolder = (MyImageHolder) holder;
            myImageHolder.setData(position);
        } else {
            MyVideoHolder myVideoHolder = (MyVideoHolder) holder;
            myVideoHolder.setData(position);
        }
    }

    class MyImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_zhuanti_details_root)
        ConstraintLayout root;
        @BindView(R.id.item_zhuanti_details_img)
        MLImageView img;
        @BindView(R.id.item_zhuanti_details_title)
        TextView titleTv;
        @BindView(R.id.item_zhuanti_details_name)
        TextView nameTv;
        @BindView(R.id.item_zhuanti_details_date)
        TextView dateTv;

        public MyImageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {
            // Only an empty string hides the image; a null image leaves it visible. Glide is asked
            // to load the value in either case.
            if ("".equals(getmList().get(position).getImage())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(img);
            titleTv.setText(getmList().get(position).getTitle());
            nameTv.setText(getmList().get(position).getAuthor());
            dateTv.setText(getmList().get(position).getPublishtime());
            // Both the image and the whole row report the same position; new listeners are set on
            // every bind, so a recycled holder reports the position it was last bound to.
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

    class MyVideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jz_video)
        RoundImageView jzvdStd;
        @BindView(R.id.item_zhuanti_details_child_video_root)
        LinearLayout root;
        @BindView(R.id.item_zhuanti_details_child_video_name)
        TextView nameTv;
        @BindView(R.id.item_zhuanti_details_child_video_author)
        TextView authorTv;
        @BindView(R.id.item_zhuanti_details_child_video_date)
        TextView dateTv;

        public MyVideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(int position) {
            // The video row shows only the item's image in the jz_video view, with title, author
            // and publish time beside it, and only its root is clickable.
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(jzvdStd);
            nameTv.setText(getmList().get(position).getTitle());
            authorTv.setText(getmList().get(position).getAuthor());
            dateTv.setText(getmList().get(position).getPublishtime());
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }

    }

    /**
     * Shared by every holder and read at click time, so it must be set before the list can be
     * tapped.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    //点击事件
    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
