/*
 * Shows news articles in a RecyclerView using two row layouts, chosen per item. getItemViewType
 * reads the item's content type, and onCreateViewHolder inflates the image row or the video row
 * for that type. onBindViewHolder then hands the position to the matching holder's setData. Both
 * holders read from the list kept by BaseAdapter, load pictures with Glide, and pass row taps to
 * the OnItemClick set through setOnItemClick.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.NewsModel;
import com.cybevo.lovejinan.utils.CustomUtils;
import com.cybevo.lovejinan.utils.RoundedCornersTransformation;
import com.cybevo.lovejinan.weight.MLImageView;
import com.cybevo.lovejinan.weight.RoundImageView;

import java.util.List;

public class NewsAdapter extends BaseAdapter<NewsModel.DataBean.ArticleListBean> {

    /**
     * View type ids returned by getItemViewType: ItemTypeOne selects the image row and ItemTypeTwo
     * the video row.
     */
    private final int ItemTypeOne = 0;
    private final int ItemTypeTwo = 1;

    public NewsAdapter(Context mContext, List<NewsModel.DataBean.ArticleListBean> mList) {
        super(mContext, mList);
    }


    @Override
    public int getItemViewType(int position) {
        // Only the exact string "2" selects the video row. For example "1", "" or null give
        // ItemTypeOne, since "2".equals(null) is false.
        if ("2".equals(getmList().get(position).getContent_type())) {
            return ItemTypeTwo;
        }else {
            return ItemTypeOne;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ItemTypeOne falls through to the video layout.
        if (viewType == ItemTypeOne) {
            View view = getInflater().inflate(R.layout.item_news_img, parent, false);
            return new MyImageHolder(view);
        } else {
            View view = getInflater().inflate(R.layout.item_news_video, parent, false);
            return new MyVideoHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder that is not a MyImageHolder is cast to MyVideoHolder, which holds because
        // onCreateViewHolder only builds these two types.
        if (holder instanceof MyImageHolder) {
            ((MyImageHolder) holder).setData(position);
        } else {
            ((MyVideoHolder) holder).setData(position);
        }
    }


    class MyImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_news_img_root)
        LinearLayout root;
        @BindView(R.id.item_news_img_img)
        MLImageView img;
        @BindView(R.id.item_news_img_title)
        TextView titleTv;
        @BindView(R.id.item_news_img_istop)
        TextView isTopTv;

        @BindView(R.id.item_news_img_author)
        TextView authorTv;
        @BindView(R.id.item_news_img_date)
        TextView dateTv;

        public MyImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {

            titleTv.setText(getmList().get(position).getTitle());
            // Only an is_top value of 1 shows the badge. The else branch hides it again, so a
            // recycled row does not keep a previous item's badge.
            if (1 == getmList().get(position).getIs_top()) {
                isTopTv.setVisibility(View.VISIBLE);
            } else {
                isTopTv.setVisibility(View.GONE);
            }

            authorTv.setText(getmList().get(position).getAuthor());
            dateTv.setText(getmList().get(position).getDatetime());
            RoundedCornersTransformation cornersTransformation1 = new RoundedCornersTransformation(CustomUtils.dp2px(5), 0, RoundedCornersTransformation.CornerType.ALL);
            RoundedCornersTransformation cornersTransformation2 = new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);

            MultiTransformation multi = new MultiTransformation(new FitCenter(), cornersTransformation1);
            // Only an empty string hides the picture; a null image is not equal to "" and leaves
            // the view visible. Glide is asked to load the value in both cases.
            if ("".equals(getmList().get(position).getImage())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(img);
            // A tap on the picture and a tap on the row fire the same callback with the same
            // position; the view argument tells them apart.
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

        @BindView(R.id.item_news_video_root)
        LinearLayout root;
        @BindView(R.id.item_news_video_name)
        TextView nameTv;
        @BindView(R.id.item_news_video_istop)
        TextView isTopTv;
        @BindView(R.id.jz_video)
        RoundImageView jzvdStd;

        @BindView(R.id.item_news_video_author)
        TextView authorTv;
        @BindView(R.id.item_news_video_date)
        TextView dateTv;

        public MyVideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(int position) {
            // The video row shows only the item's image, loaded by Glide into the RoundImageView
            // bound as jzvdStd.
            Glide.with(getmContext()).load(getmList().get(position).getImage()).into(jzvdStd);

            // Same rule as the image row: an is_top of 1 shows the badge, and anything else hides
            // it.
            if (1 == getmList().get(position).getIs_top()) {
                isTopTv.setVisibility(View.VISIBLE);
            } else {
                isTopTv.setVisibility(View.GONE);
            }

            nameTv.setText(getmList().get(position).getTitle());
            authorTv.setText(getmList().get(position).getAuthor());
            dateTv.setText(getmList().get(position).getDatetime());

            // Only the row root is clickable here, and it reports the position this holder was
            // last bound at.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onClick(view, position);
                }
            });
        }

    }


    /**
     * Listener shared by both holder types. It is read when a tap happens, so it can be set after
     * the rows are bound.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View view, int position);
    }
}
