/*
 * Shows search results in a RecyclerView, one item_search_res row per search list bean held by the
 * base adapter. Each row is bound through ButterKnife and then filled in setData with an image, a
 * title and one type tag. Taps on a row go to the OnItemClick set through setOnItemClick, along
 * with the row position.
 */
package com.cybevo.lovejinan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cybevo.lovejinan.R;
import com.cybevo.lovejinan.base.BaseAdapter;
import com.cybevo.lovejinan.model.SearchResModel;
import com.cybevo.lovejinan.weight.RoundImageView;
import com.cybevo.lovejinan.weight.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchResAdapter extends BaseAdapter<SearchResModel.DataBean.SearchListBean> {
    /**
     * Listener for row taps; it is read when a tap happens, not when the row is bound, so it must
     * be set before the first tap.
     */
    OnItemClick onItemClick;

    public SearchResAdapter(Context mContext, List<SearchResModel.DataBean.SearchListBean> mList) {
        super(mContext, mList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_search_res, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.setData(position);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_search_res_img)
        RoundImageView img;
        @BindView(R.id.item_search_res_title)
        TagTextView titleTv;

        @BindView(R.id.item_search_root)
        ConstraintLayout root;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(final int position) {
            String url = getmList().get(position).getImage();
            Glide.with(getmContext()).load(url).into(img);
            // Only the exact empty string hides the image; a null url fails the equals check and
            // leaves it visible.
            if ("".equals(url)) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
            getmList().get(position).getType();

            String title = getmList().get(position).getTitle();
            // Maps the type to one label: "goods" gives 商品, "article" gives 文章, and any other
            // value, null included, gives 活动.
            String tag = "goods".equals(getmList().get(position).getType()) ? "商品" : "article".equals(getmList().get(position).getType())?"文章":"活动";
            List<String> tags = new ArrayList<>();
            tags.add(tag);
            // The one-element tag list is passed together with the title to the TagTextView.
            titleTv.setContentStartTag(title, tags);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, so the callback gets the index
                    // the row had when it was last bound.
                    onItemClick.onClick(v, position);
                }
            });
        }

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onClick(View v, int position);
    }
}
